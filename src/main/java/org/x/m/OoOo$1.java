/*
 * A GradientDrawable subclass built from an orientation and a color array, whose only method
 * getIns takes a corner radius, stroke width, stroke color and fill color and has a native body.
 */
package org.x.m;

import android.graphics.drawable.GradientDrawable;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class OoOo$1 extends GradientDrawable {
    // Binds the native implementations of this class's methods.
    static {
        DtcLoader.registerNativesForClass(2, OoOo$1.class);
        Hidden0.special_clinit_2_20(OoOo$1.class);
    }

    OoOo$1(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    public native GradientDrawable getIns(int cornerRadius, int strokeWidth, int strokeColor, int fillColor);
}
