package unnamed

import com.peltador.android.api.cms.PromoImage

/**
 * The headline, summary and image of one named promotion of an episode's article.
 */
data class PromoInfo(
    val summary: String?,
    val headline: String?,
    val promoImage: PromoImage?
)
