package unnamed

import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.ContentSeries
import com.peltador.android.api.cms.Rendition
import com.peltador.android.api.cms.Subsection
import com.peltador.android.api.cms.Video
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.api.cms.graphql.GraphQlVideoAsset
import com.peltador.android.apolloschema.isDisplayed

/**
 * Turns the VideoAsset fragment into the CMS video asset; its promotional image goes through the
 * base mapper.
 */
class TextMapper(
    val assetMapper: BaseContext
) {

    fun toVideoAsset(video: VideoAsset2): VideoAsset =
        GraphQlVideoAsset(video.toAssetData(), video.toVideo())

    /**
     * The same defaults as the other asset fragments: an unparsable sourceId gives -1, missing
     * dates give 0, a missing headline gives an empty title; the meter access is always "metered".
     */
    fun VideoAsset2.toAssetData() =
        AssetData(
            uri = uri,
            assetType = type,
            title = headline?.defaultHeadline ?: "",
            meterAccessType = "metered",
            column = column?.column?.let { AssetMappers.toColumn(it) },
            isCommentsEnabled = commentProperties.status.isDisplayed(),
            lastModified = lastModified?.epochSecond ?: 0,
            lastMajorModified = lastMajorModification?.epochSecond ?: 0,
            subHeadline = headline?.seoHeadline,
            advertisingSensitivity = advertisingProperties?.sensitivity?.let { AssetMappers.toWireName(it) },
            dataName = slug,
            assetSection = section?.assetSection?.let { AssetMappers.toAssetSection(it) },
            dfp = adTargetingParams?.mapNotNull { (it as? VideoAsset2.AdTargetingParam)?.targetingParam }
                ?.let { AssetMappers.toDfpAssetMetaData(it) },
            summary = summary,
            url = url,
            kicker = kicker,
            byline = (bylines.getOrNull(0) as? VideoAsset2.Byline2)?.renderedRepresentation,
            subsection = Subsection(subsection?.displayName, null),
            promotionalMedia = promotionalMedia?.imageAsset?.let { assetMapper.toImageAsset(it) },
            assetId = sourceId.toLongOrNull() ?: -1
        )

    /**
     * The duration is kept as the fragment gives it; renditions without a url are dropped, each
     * named by its type.
     */
    fun VideoAsset2.toVideo() =
        Video(
            duration = duration?.toLong() ?: 0L,
            isLive = isLive,
            is360 = is360,
            renditions = renditions.mapNotNull { it as? VideoAsset2.Rendition }.map { Rendition(it.type, it.url) },
            playlist = playlist?.let {
                Video.Playlist(it.sourceId.toLongOrNull(), it.uri, it.headline?.defaultHeadline)
            },
            contentSeries = ContentSeries(contentSeries, contentSeries)
        )
}
