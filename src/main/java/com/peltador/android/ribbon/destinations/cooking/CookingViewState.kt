/*
 * Holds the serializable cooking screen state (optional promo header and flag, block index offset,
 * hero, optional article, carousel list with nullable entries), with getters that alias the stored
 * fields.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import kotlinx.serialization.Serializable

/**
 * Only the constructor properties are serialized; the getters below have no backing fields, so
 * they add nothing to the encoded form.
 */
@Serializable
data class CookingViewState(
    val optionalPromoHeader: PromotionalCollection? = null,
    val blockIndexOffset: Int = 0,
    val isPromoModuleShown: Boolean = false,
    val hero: CookingHeroData,
    val programmedArticleData: ProgrammedArticleData?,
    val carouselModules: List<CookingCarouselModule?>
) {
    // The destination's names of the same fields.
    val showPromotionalModule: Boolean get() = isPromoModuleShown
    val promotionalCollection: PromotionalCollection? get() = optionalPromoHeader
    /**
     * Passes the stored offset through unchanged; it is 0 when decoded data omits it.
     */
    val moduleOffset: Int get() = blockIndexOffset
    val heroData: CookingHeroData get() = hero
    val programmedArticle: ProgrammedArticleData? get() = programmedArticleData
}
