package com.belvetec.ang.util

import com.belvetec.ang.dto.ServerConfig
import java.net.URI
import java.net.URLDecoder

object AngConfigManager {
    /**
     * Stores each server link of the text (vless://id@address:port?...#remarks, one a line) and
     * returns how many it stored; a line it can't read is skipped.
     */
    @Suppress("UNUSED_PARAMETER")
    fun importBatchConfig(server: String?, subid: String, append: Boolean, fromVpnService: Boolean): Int {
        if (server.isNullOrBlank()) return 0
        if (!append) MmkvManager.removeAllServer()
        return server.lines().mapNotNull { parseLink(it.trim(), subid) }.onEach { MmkvManager.encodeServerConfig(it) }.size
    }

    private fun parseLink(link: String, subid: String): ServerConfig? = try {
        val uri = URI(link)
        if (uri.scheme != "vless" || uri.userInfo.isNullOrEmpty() || uri.host == null || uri.port <= 0) null
        else ServerConfig(URLDecoder.decode(uri.rawFragment ?: uri.host, "UTF-8"), uri.host, uri.port, uri.userInfo, subid)
    } catch (e: Exception) {
        null
    }
}
