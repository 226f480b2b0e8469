/*
 * Turns promotional CMS content into story list items. toStoryData builds a BaseStoryData from the
 * timestamp, header and promotional fields. It wraps that data in StoryData only when the
 * promotional media is an image, which toStoryListImage and toPromoImage convert. StoryData
 * answers each overridden property and tracking-param setter from its base, so the image is the
 * only state it adds.
 */
package com.peltador.android.api.cms

import java.time.Instant
import kotlinx.serialization.Serializable
import unnamed.HasPromotionalProperties
import unnamed.ImageData
import unnamed.Logger

@Serializable
data class StoryData(val base: BaseStoryData, val media: StoryDataImage?) : IStoryData {
    override val bylines: String?
        get() = base.bylines
    override val firstPublished: Instant?
        get() = base.firstPublished
    override val headline: String
        get() = base.headline
    override val kicker: String?
        get() = base.kicker
    override val section: String?
        get() = base.section
    override val summary: String?
        get() = base.summary
    override val trackingParams: Map<String, String>?
        get() = base.trackingParams
    override val typename: String
        get() = base.typename
    override val uri: String
        get() = base.uri
    override val url: String
        get() = base.url

    /**
     * Returns whatever the base returns, so the result is built from base rather than from this
     * wrapper.
     */
    override fun setTrackingParams(params: List<Any>): IStoryData {
        return base.setTrackingParams(params)
    }

    override fun setTrackingParams(params: Map<String, String>): IStoryData {
        return base.setTrackingParams(params)
    }
}

/**
 * Any Error or NullPointerException raised while building the base data is logged and yields null
 * instead of propagating.
 */
fun HasPromotionalProperties.toStoryData(): IStoryData? {
    // Null when the header, its section or the display name is missing; null passes through the
    // opinion check below unchanged.
    val categoryName = header?.section?.displayName
    val baseStoryData = try {
        // Each timestamp!! throws NullPointerException when timestamp is null, which the catch
        // below turns into a null result.
        BaseStoryData(
            timestamp!!.uri,
            promotionalHeadline,
            typename,
            byLine?.targetUrl ?: timestamp!!.url,
            if (categoryName.equals("opinion", true)) "Opinion" else categoryName,
            promotionalSummary,
            header?.kicker,
            header?.bylines?.firstOrNull()?.renderedRepresentation,
            timestamp!!.firstPublished
        )
    } catch (e: Error) {
        Logger.logInfoThrowable(e)
        return null
    } catch (e: NullPointerException) {
        Logger.logInfoThrowable(e)
        return null
    }
    // Media that is not an image yields the plain base data with no image wrapper.
    return when (val image = promotionalMedia?.onImage) {
        null -> baseStoryData
        else -> StoryData(baseStoryData, image.toStoryListImage())
    }
}

internal fun ImageData.toStoryListImage(): StoryDataImage =
    StoryDataImage(
        toPromoImage(),
        caption?.text,
        credit
    )

fun ImageData.toPromoImage(): PromoImage =
    PromoImage(
        crops.map { it.renditions }.flatten().map { it.parse() },
        altText.orEmpty()
    )

fun ImageData.Rendition.parse(): Rendition = Rendition(
    name,
    url
)
