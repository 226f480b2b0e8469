/*
 * Request body of a tag set plus optional cookie, timezone, OS and instance fields.
 */
package com.peltador.android.pushclient

import com.google.gson.annotations.SerializedName

/**
 * nytaCookie is written under the key agentId, and sendMethod is FCM unless a caller passes
 * another value.
 */
data class HermesRequest(
    val tags: Set<String>,
    @SerializedName("nyts_cookie") val nytsCookie: String? = null,
    @SerializedName("agentId") val nytaCookie: String? = null,
    val timezone: String? = null,
    val json: String? = null,
    @SerializedName("send_method") val sendMethod: String = "FCM",
    @SerializedName("OSVersion") val osVersion: String? = null,
    @SerializedName("opt_in_source") val optInSource: String? = null,
    @SerializedName("instance_id") val instanceId: String? = null
)
