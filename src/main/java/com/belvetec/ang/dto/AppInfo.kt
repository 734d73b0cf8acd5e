/*
 * Holds one installed app's label, package, icon, system flag and selection state.
 */
package com.belvetec.ang.dto

import android.graphics.drawable.Drawable

data class AppInfo(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable,
    val isSystemApp: Boolean,
    var isSelected: Int
)
