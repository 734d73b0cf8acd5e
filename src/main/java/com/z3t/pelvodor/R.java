package com.z3t.pelvodor;

public final class R {
  private R() {}

  public static final class array {
    public static int bypass_private_ip_address=0x7f030000;

    private array() {}
  }

  public static final class attr {
    public static int HamMenuIconSize=0x7f040000;
    public static int HamMenuIconTintColor=0x7f040001;
    public static int HamMenuItemSemiTransparentColor=0x7f040002;
    public static int appbarColor=0x7f040044;
    public static int appbarTitleTextColor=0x7f040045;
    public static int appbarTitleTextSize=0x7f040046;
    public static int colorMainBg=0x7f040113;
    public static int colorMainText=0x7f040114;
    public static int navigationDrawerBackgroundColor=0x7f040396;
    public static int primaryMenuItemTextColor=0x7f0403e8;
    public static int primaryMenuItemTextSize=0x7f0403e9;
    public static int secondaryMenuItemTextColor=0x7f040417;
    public static int secondaryMenuItemTextSize=0x7f040418;

    private attr() {}
  }

  public static final class bool {
    public static int config_materialPreferenceIconSpaceReserved=0x7f050002;

    private bool() {}
  }

  public static final class color {
    public static int background_color=0x7f06001d;
    public static int black=0x7f060022;
    public static int colorAccent=0x7f060036;
    public static int colorText=0x7f060037;
    public static int first_button_blue_color=0x7f060072;
    public static int home_choice_server_background_color=0x7f060077;
    public static int lighter_gray=0x7f060078;
    public static int only_soc_background_color=0x7f0602eb;
    public static int only_soc_stroke_color=0x7f0602ec;
    public static int prompt_background_color=0x7f0602f6;
    public static int prompt_text_color=0x7f0602f7;
    public static int rv_separator_color=0x7f0602fe;
    public static int second_text_color=0x7f0602ff;
    public static int select_server_arrow_color=0x7f060304;
    public static int server_text_in_home_color=0x7f060305;
    public static int switcher_gray=0x7f06030c;
    public static int text_color=0x7f06030d;
    public static int third_text_color=0x7f06030e;
    public static int transparent=0x7f060311;
    public static int white=0x7f060312;

    private color() {}
  }

  public static final class dimen {
    public static int bypass_list_header_height=0x7f070056;

    private dimen() {}
  }

  public static final class drawable {
    public static int ads_show_background=0x7f080079;
    public static int app_logo=0x7f08007a;
    public static int arrow_back=0x7f08007b;
    public static int background_choice_server=0x7f08007e;
    public static int background_circle=0x7f08007f;
    public static int background_of_only_social_media=0x7f080080;
    public static int backround_white_circle=0x7f080081;
    public static int btn_cancel_background=0x7f080082;
    public static int btn_start_bg=0x7f08008c;
    public static int check_button=0x7f08008d;
    public static int checked_button=0x7f08008e;
    public static int circle_progress_small=0x7f08008f;
    public static int circle_progress_splash=0x7f080090;
    public static int flag=0x7f0800ac;
    public static int ic_arrow_front=0x7f0800b1;
    public static int ic_circle_connect=0x7f0800b8;
    public static int ic_circle_default=0x7f0800b9;
    public static int ic_policy=0x7f0800c5;
    public static int ic_power=0x7f0800c6;
    public static int ic_prompt=0x7f0800c7;
    public static int ic_question_mark=0x7f0800c8;
    public static int ic_share=0x7f0800ca;
    public static int ic_star=0x7f0800cb;
    public static int ic_star_menu=0x7f0800cc;
    public static int ic_stat_direct=0x7f0800cd;
    public static int ic_stat_name=0x7f0800ce;
    public static int ic_stat_proxy=0x7f0800cf;
    public static int ic_support=0x7f0800d0;
    public static int ic_team=0x7f0800d1;
    public static int ic_telegram_logo=0x7f0800d2;
    public static int ic_thumb_24px=0x7f0800d3;
    public static int ic_white_cross=0x7f0800d4;
    public static int icon_nav_menu=0x7f0800d5;
    public static int logon=0x7f0800d7;
    public static int my_qwe_thumb_small_24px=0x7f080112;
    public static int my_qwe_track=0x7f080113;
    public static int rectangl_bottom_dialog=0x7f080127;
    public static int round_button2=0x7f080128;
    public static int rounded_corner_dialog_shape=0x7f080129;
    public static int splash_image=0x7f08012b;
    public static int unchecked_button=0x7f08012f;

    private drawable() {}
  }

  public static final class font {
    public static int gothicbold=0x7f090000;
    public static int montserrat_thin=0x7f090001;
    public static int robot_regular=0x7f090002;
    public static int roboto_black=0x7f090003;
    public static int roboto_bold=0x7f090004;
    public static int roboto_medium=0x7f090005;
    public static int rouble=0x7f090006;
    public static int shabnam_bold=0x7f090007;
    public static int shabnam_regular=0x7f090008;
    public static int yekan=0x7f090009;

    private font() {}
  }

  public static final class id {
    public static int ABOUTUS=0x7f0a0000;
    public static int Connect=0x7f0a0005;
    public static int PRIVACYPOLICY=0x7f0a0009;
    public static int RATEUS=0x7f0a000a;
    public static int SHARE=0x7f0a000b;
    public static int SUPPORT=0x7f0a0010;
    public static int TELEGRAM=0x7f0a0012;
    public static int appBarRL=0x7f0a005b;
    public static int arrow_back=0x7f0a005d;
    public static int btn_change_location=0x7f0a007b;
    public static int btn_cncl=0x7f0a007c;
    public static int btn_dscnt=0x7f0a007d;
    public static int btn_later=0x7f0a007e;
    public static int btn_now=0x7f0a007f;
    public static int btn_retry=0x7f0a0080;
    public static int btn_select_only_app=0x7f0a0081;
    public static int check_box=0x7f0a0093;
    public static int check_select_all=0x7f0a0094;
    public static int checking_map=0x7f0a0097;
    public static int constraint_layout_root=0x7f0a00a8;
    public static int cross_btn=0x7f0a00b2;
    public static int custom_nav_drawer=0x7f0a00b6;
    public static int descriptionslide=0x7f0a00c0;
    public static int drawer_layout=0x7f0a00d6;
    public static int icon=0x7f0a010c;
    public static int image=0x7f0a0113;
    public static int imageView2=0x7f0a0114;
    public static int imageView3=0x7f0a0115;
    public static int imgSplash=0x7f0a0119;
    public static int itemContainer=0x7f0a0122;
    public static int itemPing=0x7f0a0123;
    public static int item_flag_of_country=0x7f0a0124;
    public static int item_title=0x7f0a0125;
    public static int iv_question_mark=0x7f0a0127;
    public static int lavSwitch=0x7f0a012b;
    public static int ll_dialog_frame=0x7f0a0136;
    public static int load_text=0x7f0a0137;
    public static int lottieAnimationView=0x7f0a0139;
    public static int lyt_reward=0x7f0a013c;
    public static int men=0x7f0a0158;
    public static int menuIV=0x7f0a0159;
    public static int name=0x7f0a0180;
    public static int pb_waiting=0x7f0a01a5;
    public static int ping=0x7f0a01aa;
    public static int police=0x7f0a01ab;
    public static int progressBar=0x7f0a01b5;
    public static int rate_app=0x7f0a01ba;
    public static int recycler_view=0x7f0a01bd;
    public static int reward=0x7f0a01c2;
    public static int selectedServerTitle=0x7f0a01f1;
    public static int separator=0x7f0a01f3;
    public static int separator2=0x7f0a01f4;
    public static int serverTextView=0x7f0a01f5;
    public static int startapp=0x7f0a0219;
    public static int switcher_social_media=0x7f0a0223;
    public static int test=0x7f0a0232;
    public static int textView14=0x7f0a023a;
    public static int textView16=0x7f0a023b;
    public static int title_server_status=0x7f0a0248;
    public static int titleslide=0x7f0a024b;
    public static int tv_about=0x7f0a0259;
    public static int tv_banner=0x7f0a025a;
    public static int tv_banner_description=0x7f0a025b;
    public static int tv_main_header=0x7f0a025c;
    public static int tv_main_text=0x7f0a025d;
    public static int tv_only_social_network=0x7f0a025e;
    public static int tv_select_all_apps=0x7f0a025f;
    public static int tv_title=0x7f0a0260;
    public static int version=0x7f0a0266;
    public static int view_white_circle=0x7f0a026e;

    private id() {}
  }

  public static final class layout {
    public static int activity_bypass_list=0x7f0d001c;
    public static int activity_check_connection=0x7f0d001d;
    public static int activity_main=0x7f0d001e;
    public static int activity_police=0x7f0d001f;
    public static int activity_splash=0x7f0d0020;
    public static int dialog_server_list=0x7f0d0039;
    public static int dialog_update=0x7f0d003a;
    public static int disconnect_dialog=0x7f0d003b;
    public static int drawer_main=0x7f0d003c;
    public static int item_recycler_bypass_list=0x7f0d0040;
    public static int item_server_of_list=0x7f0d0041;
    public static int loading_dialog=0x7f0d0042;

    private layout() {}
  }

  public static final class raw {
    public static int dc=0x7f100000;
    public static int off=0x7f100002;
    public static int on=0x7f100003;

    private raw() {}
  }

  public static final class string {
    public static int app_id_admob=0x7f11001c;
    public static int app_name=0x7f11001d;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f110032;
    public static int connection_test_testing=0x7f110045;
    public static int gcm_defaultSenderId=0x7f110053;
    public static int google_api_key=0x7f110054;
    public static int google_app_id=0x7f110055;
    public static int google_crash_reporting_api_key=0x7f110056;
    public static int google_storage_bucket=0x7f110057;
    public static int privacy_policy_click=0x7f1100d6;
    public static int privacy_policy_click_text=0x7f1100d7;
    public static int privacy_policy_continue=0x7f1100d8;
    public static int privacy_policy_text=0x7f1100d9;
    public static int privacy_policy_title=0x7f1100da;
    public static int privacy_policy_url=0x7f1100db;
    public static int project_id=0x7f1100dc;
    public static int title_del_duplicate_config_count=0x7f1100ee;
    public static int toast_decoding_failed=0x7f1100ef;
    public static int toast_incorrect_protocol=0x7f1100f0;
    public static int toast_none_data=0x7f1100f1;
    public static int toast_services_failure=0x7f1100f2;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f120009;
    public static int AppTheme_NoActionBar=0x7f12000a;
    public static int Dialog=0x7f12011f;
    public static int SheetDialog=0x7f1201bd;

    private style() {}
  }

  public static final class styleable {
    public static int[] SNavigationDrawer=new int[] {
      0x7f040000, 0x7f040001, 0x7f040002, 0x7f040044,
      0x7f040045, 0x7f040046, 0x7f040396, 0x7f0403e8,
      0x7f0403e9, 0x7f040417, 0x7f040418
    };
    public static int SNavigationDrawer_HamMenuIconSize=0;
    public static int SNavigationDrawer_HamMenuIconTintColor=1;
    public static int SNavigationDrawer_HamMenuItemSemiTransparentColor=2;
    public static int SNavigationDrawer_appbarColor=3;
    public static int SNavigationDrawer_appbarTitleTextColor=4;
    public static int SNavigationDrawer_appbarTitleTextSize=5;
    public static int SNavigationDrawer_navigationDrawerBackgroundColor=6;
    public static int SNavigationDrawer_primaryMenuItemTextColor=7;
    public static int SNavigationDrawer_primaryMenuItemTextSize=8;
    public static int SNavigationDrawer_secondaryMenuItemTextColor=9;
    public static int SNavigationDrawer_secondaryMenuItemTextSize=10;

    private styleable() {}
  }
}
