/*
 * Holds a video asset's url together with its comment properties, which pair a __typename string
 * with the CommentProperties fragment data.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class VideoAssetWithCommentsBody(
    val url: String,
    val commentProperties: CommentProperties
) : Fragment.Data {
    data class CommentProperties(
        val __typename: String,
        val commentProperties: `com`.peltador.android.comments.data.fragment.CommentProperties
    )
}
