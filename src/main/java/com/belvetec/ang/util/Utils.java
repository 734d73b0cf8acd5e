package com.belvetec.ang.util;

import android.content.Context;

import com.belvetec.ang.service.V2RayServiceManager;

import pelvodor.SplashActivity;
import pelvodor.Utils.Util;

/** The core's helpers; the shared-settings ones are Util's. */
public class Utils extends Util {
    public static void stopVService(Context context) {
        V2RayServiceManager.INSTANCE.sendMsg2Service(context, V2RayServiceManager.MSG_STATE_STOP);
    }

    /** Base64 text decoded, or "" when it is not Base64. */
    public static String decode(String text) {
        try {
            return SplashActivity.Companion.decodeBase64(text.trim());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
