/*
 * Holds one show's URI, name, URL, summary, promo images, featured flag and sort weight.
 */
package unnamed

data class ShowEntity(
        val uri: String,
        val name: String,
        val url: String,
        val summary: String?,
        val promoImageLarge: String,
        val promoImageSmall: String,
        val isFeatured: Boolean,
        val sortWeight: Int
)
