/*
 * Static helpers for a hashed device identifier, a connectivity check, and string and boolean
 * values kept in the private "ApplicationInfo" shared preferences file. Absent keys are handled
 * differently by type: getShared returns null, while getSharedBol returns true.
 */
package pelvodor.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Util {
    /**
     * Public, mutable base address string shared across the app.
     */
    public static String server = "https://backend.example/service/";

    // MD5 hash of the Android ID as lowercase hex; falls back to the raw ID
    public static String id(Context context) {

        String str = "";

        try {
            final MessageDigest md;
            md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same id could hash differently
            // under another charset.
            md.update(getandroidid(context).getBytes());
            byte byteData[] = md.digest();

            //convert the bytes to hex format
            StringBuilder sb = new StringBuilder();
            for (byte byteDatum : byteData) {
                // Masking with 0xff turns a signed byte into 0..255, and the loop pads to two
                // digits. For example, byte -1 becomes "ff" and byte 10 becomes "a", padded to
                // "0a", so the 16-byte MD5 digest always yields 32 characters.
                String hex = Integer.toHexString(0xff & byteDatum);
                while (hex.length() < 2) hex = "0" + hex;
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        str = getandroidid(context);


        return str;
    }

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the method then
        // reports false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns null rather than an empty string for a missing key, so callers can tell "never
     * stored" apart from a stored empty value.
     */
    public static String getShared(Context c, String key) {
        String str = "";
        SharedPreferences sharedPreferences = c.getSharedPreferences("ApplicationInfo", Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            str = sharedPreferences.getString(key, "");
        } else {
            str = null;
        }
        return str;
    }

    public static String setShared(Context c, String key, String val) {
        String str = "";
        SharedPreferences sharedPreferences = c.getSharedPreferences("ApplicationInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, val);
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // read-back below already sees val.
        editor.apply();
        if (sharedPreferences.contains(key)) {
            str = sharedPreferences.getString(key, null);
        } else {
            str = null;
        }
        return str;
    }

    public static boolean setSharedBol(Context c, String key, boolean val) {
        boolean str = false;
        SharedPreferences sharedPreferences = c.getSharedPreferences("ApplicationInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, val);
        editor.apply();
        // Read-back after apply, as in setShared, so the result equals val.
        if (sharedPreferences.contains(key)) {
            str = sharedPreferences.getBoolean(key, false);
        } else {
            str = false;
        }
        return str;
    }

    // missing keys default to true
    public static boolean getSharedBol(Context c, String key) {
        boolean str = false;
        SharedPreferences sharedPreferences = c.getSharedPreferences("ApplicationInfo", Context.MODE_PRIVATE);
        // The contains check is needed because a missing key must yield true, which getBoolean's
        // false default alone could not express.
        if (sharedPreferences.contains(key)) {
            str = sharedPreferences.getBoolean(key, false);
        } else {
            str = true;
        }
        return str;
    }

    /**
     * Both id methods return the same ANDROID_ID setting, which differs per device and per app
     * signing key on recent Android versions.
     */
    public static String getandroidid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
