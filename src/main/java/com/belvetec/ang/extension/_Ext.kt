/*
 * Small view and context helpers: a click shorthand, colour lookup, a short toast and Persian
 * digit conversion.
 */
package com.belvetec.ang.extension

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun View.click(action: (View) -> Unit) = setOnClickListener(action)

fun Context.getColorEx(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun toast(context: Context?, @StringRes message: Int) {
    // A null context skips the toast instead of failing.
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

/** Latin digits written as Persian ones. */
@Suppress("UNUSED_PARAMETER")
fun String.toPersianDigit(context: Context): String = map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")
