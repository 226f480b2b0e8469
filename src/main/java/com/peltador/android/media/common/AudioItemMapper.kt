/*
 * Maps a CMS AudioAsset, together with the section it is shown in, if any, to an NYTMediaItem.
 * toMediaItem copies most fields from the asset and derives three values: the media type from
 * isPodcast, a subscribe URL and the canHandlePlayableTypes flag from private extensions.
 */
package com.peltador.android.media.common

import com.peltador.android.analytics.event.audio.AudioPosition
import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SubscribeUrl

class AudioItemMapper {
    /**
     * A null section gives an empty section name, and a null summary or file URL becomes an empty
     * string.
     */
    fun toMediaItem(audioAsset: AudioAsset, audioSection: SectionFront?): NYTMediaItem = audioAsset.run {
        NYTMediaItem(
            assetId.toString(),
            displayTitle,
            summary.orEmpty(),
            fileUrl().orEmpty(),
            uri = safeUri,
            headline = displayTitle,
            seriesThumbUrl = seriesThumbUrl(),
            durationInSeconds = durationInSeconds(),
            playlist = seriesName(),
            audioPosition = AudioPosition.SECTION,
            sectionName = audioSection?.name.orEmpty(),
            type = if (audioAsset.isPodcast()) AudioType.PODCAST else AudioType.AUDIO,
            subscribeUrl = findAndroidSubscribeUrl(),
            seriesUuid = podcastSeries()?.seriesId,
            canHandlePlayableTypes = isPlayableMp3(),
            shortTitle = seriesName()
        )
    }

    /**
     * Returns null without a podcast series, or otherwise folds over the subscribe URLs, so the
     * last entry whose platform equals "android" ignoring case and whose URL is present wins, e.g.
     * two Android entries yield the second URL.
     */
    private fun AudioAsset.findAndroidSubscribeUrl(): String? {
        return when {
            podcastSeries() == null -> null
            else -> subscribeUrls().orEmpty()
                .fold(null as String?) { accum: String?, next: SubscribeUrl ->
                    val (platform, url) = next
                    if (ANDROID.equals(platform!!, ignoreCase = true) && url != null) {
                        url
                    } else {
                        accum
                    }
                }
        }
    }

    private fun AudioAsset.isPlayableMp3(): Boolean {
        // A missing duration counts as zero.
        val isDurationZero: Boolean = (durationInSeconds() ?: 0L) == 0L
        val isMp3: Boolean = audio?.fileName?.endsWith(".mp3", true) == true || audio?.fileUrl?.endsWith(".mp3", true) == true
        // True only for a zero or missing duration on audio whose file name and URL both lack an
        // ".mp3" suffix; e.g. duration 0 with a file name ending in ".MP3" gives false, as the
        // suffix check ignores case.
        return isDurationZero && !isMp3
    }

    companion object {
        //platform of subscribe urls
        private const val ANDROID = "android"
    }
}
