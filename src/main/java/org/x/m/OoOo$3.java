package org.x.m;

import android.graphics.drawable.GradientDrawable;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * No constructor is declared, so GradientDrawable's no-argument constructor is used.
 */
class OoOo$3 extends GradientDrawable {
    // Binds the native implementations of this class's methods.
    static {
        DtcLoader.registerNativesForClass(4, OoOo$3.class);
        Hidden0.special_clinit_4_20(OoOo$3.class);
    }

    public native GradientDrawable getIns(int cornerRadius, String color);
}
