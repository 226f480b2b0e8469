package com.peltador.android.api.cms

import unnamed.HasPromotionalProperties
import unnamed.ImageData
import unnamed.Logger

/**
 * Any Error raised while building the base data is logged and yields null instead of propagating.
 */
fun HasPromotionalProperties.toStoryData(): IStoryData? {
    val categoryName = section()?.category()?.name()
    val baseStoryData = try {
        BaseStoryData(
            asset()?.uri()!!,
            headline(),
            summary(),
            link()?.url() ?: asset()?.url()!!,
            categoryName,
            kicker(),
            if (categoryName.equals("opinion", true)) "Opinion" else section()?.displayName(),
            section()?.subsections()?.let { it.firstOrNull()?.name() },
            asset()?.publishedDate()
        )
    } catch (e: Error) {
        Logger.logInfoThrowable(e)
        return null
    }
    // Without a promotional image the plain base data is returned; otherwise it is wrapped with
    // the converted image.
    return when (val image = promotionalMedia()?.image()) {
        null -> baseStoryData
        else -> StoryData(baseStoryData, image.toStoryListImage())
    }
}

internal fun ImageData.toStoryListImage(): StoryDataImage =
    StoryDataImage(
        toPromoImage(),
        caption()?.text(),
        creditText()
    )

fun ImageData.toPromoImage(): PromoImage =
    PromoImage(
        crops().mapNotNull { it?.renditions() }.flatten().filterNotNull().map { it.parse() },
        imageType
    )

fun ImageData.RenditionDto.parse(): Rendition = Rendition(
    name(),
    url()
)
