/*
 * Colours the layout's background from its appbarColor attribute when it is inflated, using 0 when
 * that attribute is absent.
 */
package com.belvetec.ang.customnavigationdrawer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.belvetec.ang.R

/** The home screen's app bar, coloured by its appbarColor attribute. */
class SNavigationDrawer(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.SNavigationDrawer)
        setBackgroundColor(values.getColor(R.styleable.SNavigationDrawer_appbarColor, 0))
        // The typed array is handed back for reuse, so it must come after the last read.
        values.recycle()
    }
}
