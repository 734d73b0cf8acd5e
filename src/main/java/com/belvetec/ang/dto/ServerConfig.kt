/*
 * Holds one stored VLESS server and converts it in two directions. toJson and fromJson round-trip
 * the five fields that the server store keeps. toV2rayConfig builds the core's configuration with
 * a single outbound tagged "proxy".
 */
package com.belvetec.ang.dto

import org.json.JSONArray
import org.json.JSONObject

/** One stored server: a VLESS outbound. */
data class ServerConfig(
    val remarks: String,
    val address: String,
    val port: Int,
    val id: String,
    val subscriptionId: String = ""
) {
    fun toJson(): String = JSONObject()
        .put("remarks", remarks).put("address", address).put("port", port)
        .put("id", id).put("subscriptionId", subscriptionId).toString()

    /** The core's config: one outbound to this server. */
    fun toV2rayConfig(): String {
        val user = JSONObject().put("id", id).put("encryption", "none")
        val server = JSONObject().put("address", address).put("port", port).put("users", JSONArray().put(user))
        val outbound = JSONObject().put("protocol", "vless").put("tag", "proxy")
            .put("settings", JSONObject().put("vnext", JSONArray().put(server)))
        return JSONObject().put("outbounds", JSONArray().put(outbound)).toString()
    }

    companion object {
        fun fromJson(json: String): ServerConfig = JSONObject(json).let {
            // optString gives "" for a missing subscriptionId, while the other four keys throw a
            // JSONException when they are absent.
            ServerConfig(it.getString("remarks"), it.getString("address"), it.getInt("port"), it.getString("id"), it.optString("subscriptionId"))
        }
    }
}

/**
 * Pairs a config with the guid it is stored under, as the view model's cache lists them.
 */
data class ServersCache(val guid: String, val config: ServerConfig)
