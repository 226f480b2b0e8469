package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import kotlinx.serialization.Serializable

/**
 * Carousel entries may be null; hero and carouselModules have no defaults, so decoded input must
 * include them.
 */
@Serializable
data class CookingViewState(
    val optionalPromoHeader: PromotionalCollection? = null,
    val blockIndexOffset: Int = 0,
    val isPromoModuleShown: Boolean = false,
    val hero: CookingHeroData,
    val programmedArticleData: ProgrammedArticleData?,
    val carouselModules: List<CookingCarouselModule?>
)
