package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import kotlinx.serialization.Serializable

/**
 * Only the promo header has a default, so every non-null field must appear when decoding.
 */
@Serializable
data class ProgrammedArticleData(
    val optionalPromoModuleHeader: PromotionalCollection? = null,
    val kicker: String?,
    val title: String,
    val summary: String,
    val imageUrl: String?,
    val credit: String,
    val type: String?,
    val url: String,
    val uri: String
) {
    // The destination's names: the kicker labels the article, the title is its headline.
    val label: String? get() = kicker
    val headline: String get() = title
}
