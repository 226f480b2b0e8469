/*
 * Builds the media item for fullscreen video playback from the extras and asset request carried by
 * the launching intent. getVideoItem picks a section name and retrieves the asset. A non-video
 * asset is resolved against the section front loaded for that section. The result, with the
 * requested resolution, section details and the current section title, goes to the video-item
 * conversion function. When no section name is available or resolution yields no video, the
 * problem is reported and null is returned.
 */
package com.peltador.android.media.video.presenter

import android.content.Intent
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.VideoUtil
import com.peltador.android.video.viewmodels.VideoAssetToVideoItemFunc
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.InvalidAssetReporter
import unnamed.MissingExtraReporter
import unnamed.SectionFrontProvider
import unnamed.SectionFrontRefresher
import unnamed.VideoItemIngredients
import unnamed.resolveWithSectionFront

class FullscreenVideoFetcher(
    private val intent: Intent,
    private val sectionFrontProvider: SectionFrontProvider,
    private val videoItemFunc: VideoAssetToVideoItemFunc,
    private val assetRetriever: AssetRetriever,
    private val sectionFrontSource: SectionFrontRefresher
) {
    suspend fun getVideoItem(res: VideoUtil.VideoRes): NYTMediaItem? {
        // A null or empty SECTION_ID falls back to EXTRA_VIDEO_SECTION, so sectionName can still
        // end up null here.
        val sectionName = intent.getStringExtra("com.peltador.android.extra.SECTION_ID").takeIf { !it.isNullOrEmpty() }
            ?: intent.getStringExtra("com.peltador.android.extra.EXTRA_VIDEO_SECTION")

        val asset = assetRetriever.retrieveAsset(AssetRequest.fromIntent(intent), null)

        val metaAsset = when (asset) {
            is VideoAsset -> asset
            else -> {
                // Only a non-video asset reaches this point, and it needs a section front to
                // resolve, so a missing section name ends the lookup.
                if (sectionName == null) {
                    MissingExtraReporter.report("Missing sectionName extra in ", intent)
                    return null
                }

                // Suspends until the section-front stream emits its first value.
                val sectionFront = sectionFrontSource.getSectionFront(sectionName).awaitFirst()
                asset.resolveWithSectionFront(sectionFront) as? VideoAsset ?: run {
                    InvalidAssetReporter.report("Returned asset is not a video: ", asset)
                    return null
                }
            }
        }

        val subSection = intent.getStringExtra("com.peltador.android.extra.EXTRA_VIDEO_SUB_SECTION")
        // The original asset is passed on only when it had to be resolved; a direct VideoAsset
        // leaves sourceAsset null.
        val sourceAsset = if (asset is VideoAsset) {
            null
        } else {
            asset
        }

        val videoItem = videoItemFunc(
            VideoItemIngredients(
                metaAsset,
                res,
                sectionName,
                subSection,
                false,
                sourceAsset,
                sectionFrontProvider.currentSection().title
            )
        )

        return videoItem
    }
}
