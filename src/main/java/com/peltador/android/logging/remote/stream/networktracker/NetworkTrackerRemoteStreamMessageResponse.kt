package com.peltador.android.logging.remote.stream.networktracker

import com.squareup.moshi.JsonClass
/**
 * NetworkTracker's response model
 */
@JsonClass(generateAdapter = true)
data class NetworkTrackerRemoteStreamMessageResponse(
    val headers: Map<*, *>,
    val body: String,
    val code: Int?,
    val error: String?
)
