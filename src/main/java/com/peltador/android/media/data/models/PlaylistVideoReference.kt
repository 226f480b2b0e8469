/*
 * A playlist entry as a VideoReference; uri defaults to empty and comesAfterAd to false.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonClass
import unnamed.VideoReference

@JsonClass(generateAdapter = true)
data class PlaylistVideoReference(
        override val id: Long,
        override val uri: String = "",
        override val comesAfterAd: Boolean = false
) : VideoReference
