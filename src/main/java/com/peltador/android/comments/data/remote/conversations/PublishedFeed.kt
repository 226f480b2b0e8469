/*
 * Describes a published feed by its rank, path name and display name.
 */
package com.peltador.android.comments.data.remote.conversations

data class PublishedFeed(
        val rank: Int,
        val pathName: String,
        val displayName: String)
