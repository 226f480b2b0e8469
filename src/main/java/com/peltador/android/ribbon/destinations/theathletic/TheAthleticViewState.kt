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
)
