package com.peltador.android.ribbon.destinations.theathletic

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent serialized fields decode to null, zero, false or empty
 * lists.
 */
@Serializable
data class TheAthleticViewState(
    val optionalPromoHeader: PromotionalCollection? = null,
    val blockIndexOffset: Int = 0,
    val isPromoModuleShown: Boolean = false,
    val largeItem: LargeItem? = null,
    val listItems: List<ListItem> = listOf(),
    val contentList: List<ContentItem> = listOf()
) {
    companion object {
        /**
         * The view model's form: the promo module as the optional header, its part count as the
         * offset of the blocks after it, whether it shows a large item, then the hero, the list
         * items and the groups.
         */
        operator fun invoke(
            promoModule: PromotionalCollection?,
            promoNumber: Int,
            hasLargeHeadline: Boolean,
            hero: LargeItem?,
            items: List<ListItem>,
            main: List<ContentItem>,
        ) = TheAthleticViewState(promoModule, promoNumber, hasLargeHeadline, hero, items, main)
    }
}
