/*
 * Models one video item parsed from JSON by Moshi, with helpers that turn optional or blank fields
 * into values callers can use directly.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CherryVideoEntity(
    @Json(name = "is_360") val is360: Boolean = false,
    @Json(name = "id") val idValue: Long,
    val section: Section,
    @Json(name = "subsection") val subSection: Section,
    val headline: String?,
    val summary: String?,
    val byline: String?,
    val live: Boolean?,
    val images: List<CherryVideoImageEntity>,
    val renditions: List<Rendition>?,
    @Json(name = "publish_url") val publishUrl: String?,
    @Json(name = "publication_date") val publicationDate: String?,
    @Json(name = "tiny_url") val tinyUrl: String?,
    val domain: String?,
    val duration: Long?,
    @Json(name = "content_series") val contentSeries: ContentSeries?,
    val playlist: PlaylistInfo?,
    @Json(name = "aspect_ratio") val aspectRatio: String?,
    @Json(name = "ad_sensitivity") val adSensitivity: String?
) {
    /**
     * A missing duration is treated as zero.
     */
    val safeDuration: Long
        get() = duration ?: 0L

    /**
     * Returns null when the section content is null, empty or only whitespace, so callers need no
     * blank check of their own.
     */
    fun sectionName(): String? = section.content?.takeIf(String::isNotBlank)

    fun subSectionName(): String? = subSection.content?.takeIf(String::isNotBlank)

    fun videoFranchise(): String? = contentSeries?.name

    /**
     * Only the exact string 9:16 counts, so 16:9 or null give false.
     */
    val isVertical: Boolean
        get() = aspectRatio == "9:16"
}
