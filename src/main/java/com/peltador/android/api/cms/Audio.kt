package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * A missing length reads as 0, but podcastSeries has no default and must be passed explicitly.
 */
@JsonClass(generateAdapter = true)
data class Audio(
        val credit: String? = null,
        @SerializedName("file_name")
        val fileName: String? = null,
        @SerializedName("file_url")
        val fileUrl: String? = null,
        val length: Long = 0,
        @SerializedName("podcast_series")
        val podcastSeries: PodcastSeries?,
        /** The raw AudioAssetContentType of a GraphQL audio item; null from the CMS JSON. */
        val audioContentType: String? = null
)
