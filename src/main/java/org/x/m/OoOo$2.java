/*
 * A GradientDrawable subclass built from an orientation and a color array, whose only method
 * getIns takes just a corner radius and has a native body.
 */
package org.x.m;

import android.graphics.drawable.GradientDrawable;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class OoOo$2 extends GradientDrawable {
    // Binds the native implementations of this class's methods.
    static {
        DtcLoader.registerNativesForClass(3, OoOo$2.class);
        Hidden0.special_clinit_3_20(OoOo$2.class);
    }

    OoOo$2(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    public native GradientDrawable getIns(int cornerRadius);
}
