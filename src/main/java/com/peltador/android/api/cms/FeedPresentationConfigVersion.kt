package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

/** The version of the feed presentation config a program is laid out with. */
@Serializable
data class FeedPresentationConfigVersion(
    val v1: String,
)
