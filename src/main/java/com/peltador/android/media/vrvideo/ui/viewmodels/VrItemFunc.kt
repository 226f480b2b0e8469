/*
 * Turns a video entity into a VrItem for display, or null when the video lacks a usable square
 * image or an HLS rendition. apply checks both with getImage and getRendition. buildVrVideoItem
 * then looks them up again and fills the other fields from the entity, formatting the duration,
 * publication date and share URL. Dates are parsed and formatted with two SimpleDateFormat
 * instances held in the companion and shared by every instance. Parse and format errors are logged
 * and give an empty string.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.peltador.android.media.data.models.CherryVideoEntity
import com.peltador.android.media.data.models.Rendition
import com.peltador.android.media.util.VideoDateUtil
import com.peltador.android.utils.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Logger

/**
 * Function that maps a [CherryVideoEntity] to a [VrItem]
 */

class VrItemFunc : io.reactivex.functions.Function<CherryVideoEntity, VrItem?> {
    companion object {
        private val locale = Locale.US
        private val videoPublishDateFormatter =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS.z", locale)
        private val videoDateDisplayFormatter = SimpleDateFormat("MMMM dd, yyyy", locale)
    }

    enum class ImageType(val value: String) {
        SQUARE_320("square320"),
        SQUARE_640("square640")
    }

    /**
     * Both lookups must succeed before the item is built, so null here means the video is skipped.
     */
    override fun apply(video: CherryVideoEntity): VrItem? {
        val image = getImage(video)
        val cdnMp4 = getRendition(video)

        return if (isInvalidContent(image, cdnMp4)) {
            null
        } else buildVrVideoItem(video)
    }

    private fun isInvalidContent(image: ImageItem?, rendition: Rendition?) = image == null || rendition == null

    private fun buildVrVideoItem(video: CherryVideoEntity): VrItem = VrItem(
            videoId = video.idValue,
            videoUrl = getRendition(video)?.url,
            videoUri = null,
            image = getImage(video),
            title = video.headline ?: "",
            section = video.section.displayName,
            summary = video.summary,
            duration = VideoDateUtil.getDurationString(video.safeDuration),
            durationInSecs = DateUtils.millisToSeconds(video.safeDuration),
            dateText = getDateString(video),
            urlToShare = getShareUrl(video),
            videoFranchise = video.videoFranchise(),
            playlistName = video.playlist?.headline ?: "",
            playlistId = video.playlist?.idValue ?: -1,
            playlistUri = null
    )

    fun getImage(video: CherryVideoEntity): ImageItem? {
        var squareImage320: String? = null
        var squareImage640: String? = null

        // If several images share a type, the last one in the list wins.
        for (image in video.images) {
            if (ImageType.SQUARE_640.value == image.type) {
                squareImage640 = image.url
            } else if (ImageType.SQUARE_320.value == image.type) {
                squareImage320 = image.url
            }
        }

        // The 640 image is preferred; the 320 image is used only when no 640 image exists.
        val image = squareImage640 ?: squareImage320

        return if (image != null && video.domain != null) {
            // For example, domain d and image path p.jpg give d/p.jpg, joined with exactly one
            // added slash.
            val url = "${video.domain}/$image"
            ImageItem(url)
        } else null
    }

    /**
     * Takes the first rendition whose type contains "hls"; a null type never matches, and a null
     * list gives null.
     */
    private fun getRendition(video: CherryVideoEntity): Rendition? = video.renditions?.find { it.type?.contains("hls") ?: false }

    /**
     * A null or unparseable date gives an empty string instead of an exception.
     */
    private fun getDateString(video: CherryVideoEntity): String = if (video.publicationDate != null) {
        try {
            val date = videoPublishDateFormatter.parse(video.publicationDate!!)
            getFormattedVideoDate(date)
        } catch (e: ParseException) {
             Logger.e(e, "Exception parsing date:" + e.message)
            ""
        }
    } else ""

    /** [videoDate] as the cards show it ("December 17, 2026"). */
    fun formatDate(videoDate: Date): String = getFormattedVideoDate(videoDate)

    fun getFormattedVideoDate(videoDate: Date): String = try {
        videoDateDisplayFormatter.format(videoDate)
    } catch (iae: IllegalArgumentException) {
         Logger.e(iae, "Exception parsing date:" + iae.message)
        ""
    }

    private fun getShareUrl(video: CherryVideoEntity): String {
        // tinyUrl wins over domain; if both are null the literal "blank//" is used, and a null
        // publishUrl appends the text "null".
        return "${video.tinyUrl ?: video.domain ?: "blank//"}${video.publishUrl}"
    }
}
