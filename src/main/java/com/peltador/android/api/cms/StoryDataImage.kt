/*
 * Pairs a PromoImage with a caption and an optional credit. It implements IStoryDataImage by
 * passing each image accessor and rendition lookup to that PromoImage.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class StoryDataImage(
    val image: PromoImage,
    val caption: String?,
    val credit: String? = null
) :
    IStoryDataImage {
    override val contentDescription: String
        get() = image.contentDescription
    override val largeSquare: String
        get() = image.largeSquare
    override val largeSquareOrNull: String?
        get() = image.largeSquareOrNull

    /**
     * The names are spread back unchanged, so PromoImage sees them in the caller's order.
     */
    override fun getRendition(vararg renditionNames: String): String {
        return image.getRendition(*renditionNames)
    }

    override fun getRenditionOrNull(vararg renditionNames: String): String? {
        return image.getRenditionOrNull(*renditionNames)
    }

    override val renditions: List<Rendition>
        get() = image.renditions

    override val smallSquare: String
        get() = image.smallSquare
}
