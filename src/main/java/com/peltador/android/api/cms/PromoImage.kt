/*
 * Serializable promo image holding named renditions and a content description, answering rendition
 * lookups as an IStoryDataImage. Each override only forwards to the interface's default
 * implementation, so every lookup rule lives there. mock builds a sample instance with two square
 * renditions.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class PromoImage(
    override val renditions: List<Rendition>,
    override val contentDescription: String,
) : IStoryDataImage {

    /**
     * The spread operator passes the names on in their given order.
     */
    override fun getRendition(vararg name: String): String {
        return super.getRendition(*name)
    }

    /**
     * Nullable counterpart, delegated the same way.
     */
    override fun getRenditionOrNull(vararg name: String): String? {
        return super.getRenditionOrNull(*name)
    }

    override val largeSquareOrNull: String?
        get() = super.largeSquareOrNull

    override val smallSquare: String
        get() = super.smallSquare

    override val largeSquare: String
        get() = super.largeSquare

    companion object {
        /**
         * Defaults give renditions named square320 and square640; either argument may be replaced.
         */
        fun mock(
            promoImageRenditions: List<Rendition> = listOf(
                Rendition(
                    name = "square320",
                    url = "https://images.example/promo/sample-square320.jpg"
                ),
                Rendition(
                    name = "square640",
                    url = "https://images.example/promo/sample-square640.jpg"
                )
            ),
            promoImageContentDescription: String = "This is a content description."
        ): PromoImage {
            return PromoImage(
                renditions = promoImageRenditions,
                contentDescription = promoImageContentDescription
            )
        }
    }
}
