/*
 * Declares three native static methods: get, the only public one, takes a Context, while
 * generateKey and decrypt are private. The static block runs when the class is first loaded,
 * before any of them is called.
 */
package org.x.m;

import android.content.Context;

import javax.crypto.SecretKey;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

public class OoOo {
    // Binds the native implementations of this class's methods.
    static {
        DtcLoader.registerNativesForClass(5, OoOo.class);
        Hidden0.special_clinit_5_40(OoOo.class);
    }

    private static native SecretKey generateKey(String seed) throws Exception;

    private static native String decrypt(String data, String key);

    public static native void get(Context context);
}
