/*
 * Identifies a feed by display name, path and rank; equality compares all three.
 */
package com.peltador.android.comments.conversations.state

data class FeedFilterKey(
    val displayName: String,
    val path: String,
    val rank: Int,
)
