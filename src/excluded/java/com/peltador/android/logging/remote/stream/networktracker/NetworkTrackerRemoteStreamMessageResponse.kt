package com.peltador.android.logging.remote.stream.networktracker

import unnamed.l6b

/**
 * NetworkTracker's response model
 */
@l6b(generateAdapter = true)
data class NetworkTrackerRemoteStreamMessageResponse(
    val headers: Map<*, *>,
    val body: String,
    val code: Int?,
    val error: String?
)
