/*
 * Reads and writes the connect mode as an int in the multi-process settings store, with 0 when
 * nothing was saved.
 */
package com.belvetec.ang.util

import com.tencent.mmkv.MMKV

/** The connect mode, kept in the settings store. */
object PelvoDorUtils {
    private const val KEY_MODE = "pref_connect_mode"
    private val settingsStorage get() = MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE)

    fun getMode(): Int = settingsStorage.decodeInt(KEY_MODE, 0)

    fun setMode(mode: Int) {
        settingsStorage.encode(KEY_MODE, mode)
    }
}
