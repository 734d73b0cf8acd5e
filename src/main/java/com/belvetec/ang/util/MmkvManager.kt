package com.belvetec.ang.util

import com.belvetec.ang.dto.ServerConfig
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import java.util.UUID

/** The server store: the ordered guid list in MAIN, each config in SERVER_CONFIG, its last delay in SERVER_AFF. */
object MmkvManager {
    const val ID_MAIN = "MAIN"
    const val ID_SETTING = "SETTING"
    const val ID_SERVER_CONFIG = "SERVER_CONFIG"
    const val ID_SERVER_AFF = "SERVER_AFF"
    const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"

    private val mainStorage get() = MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE)
    private val serverStorage get() = MMKV.mmkvWithID(ID_SERVER_CONFIG, MMKV.MULTI_PROCESS_MODE)
    private val serverAffStorage get() = MMKV.mmkvWithID(ID_SERVER_AFF, MMKV.MULTI_PROCESS_MODE)

    fun decodeServerList(): MutableList<String> {
        val json = JSONArray(mainStorage.decodeString(KEY_ANG_CONFIGS) ?: "[]")
        return MutableList(json.length()) { json.getString(it) }
    }

    private fun encodeServerList(list: List<String>) {
        mainStorage.encode(KEY_ANG_CONFIGS, JSONArray(list).toString())
    }

    /** The guid of the selected server, or null when none is. */
    fun decodeSelectedServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun decodeServerConfig(guid: String?): ServerConfig? =
        guid?.let { serverStorage.decodeString(it) }?.let { ServerConfig.fromJson(it) }

    /** Stores a new server and returns its guid; the first one stored becomes the selected one. */
    fun encodeServerConfig(config: ServerConfig): String {
        val guid = UUID.randomUUID().toString().replace("-", "")
        serverStorage.encode(guid, config.toJson())
        encodeServerList(decodeServerList() + guid)
        if (decodeServerConfig(decodeSelectedServer()) == null) {
            mainStorage.encode(KEY_SELECTED_SERVER, guid)
        }
        return guid
    }

    fun removeAllServer() {
        mainStorage.removeValueForKey(KEY_ANG_CONFIGS)
        mainStorage.removeValueForKey(KEY_SELECTED_SERVER)
        serverStorage.clearAll()
        serverAffStorage.clearAll()
    }

    fun encodeServerTestDelayMillis(guid: String, delay: Long) {
        serverAffStorage.encode(guid, delay)
    }

    /** The last measured delay, or -1 when none was measured or the test failed. */
    fun decodeServerTestDelayMillis(guid: String): Long = serverAffStorage.decodeLong(guid, -1L)

    /** Fastest first; servers without a working test result go last, in their order. */
    fun sortByTestResults() {
        encodeServerList(decodeServerList().sortedBy { decodeServerTestDelayMillis(it).let { delay -> if (delay < 0) Long.MAX_VALUE else delay } })
    }
}
