package com.peltador.android.media.vrvideo.ui.viewmodels

import com.peltador.android.media.common.MediaTitled
import com.squareup.moshi.JsonClass

/**
 * Moshi generates VrItemJsonAdapter from this class. Non-null properties without defaults must
 * appear in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class VrItem(
    val videoId: Long,
    val videoUrl: String?,
    val videoUri: String?,
    val image: ImageItem?,
    val title: String,
    val section: String?,
    val summary: String?,
    val duration: String?,
    val durationInSecs: Long,
    val dateText: String?,
    val urlToShare: String,
    val videoFranchise: String?,
    val playlistName: String,
    val playlistId: Long?,
    val playlistUri: String?
) : MediaTitled, CardItem {
    override fun title(): String = title

    /** The text under the title on the player's overlay: the summary. */
    val description: String? get() = summary

    /** The line under the description on the player's overlay (its date line): the video's date. */
    val byline: String? get() = dateText
}
