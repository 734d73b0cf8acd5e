package com.belvetec.ang.asyncTask;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    /**
     * Returns the Base64 SHA digest of a signing certificate, or null if the package is not found.
     * With several signatures, each pass overwrites SHA1, so the last one wins.
     */
    public static String getSignatureHash(PackageManager packageManager, String packageName) {
        String SHA1 = null;
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        for (Signature sig : packageInfo.signatures) {
            MessageDigest messagedigest;
            try {
                messagedigest = MessageDigest.getInstance("SHA");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
            messagedigest.update(sig.toByteArray());
            // trim drops the trailing newline that Base64.DEFAULT appends.
            SHA1 = Base64.encodeToString(messagedigest.digest(), Base64.DEFAULT).trim();
        }
        return SHA1;
    }
}
