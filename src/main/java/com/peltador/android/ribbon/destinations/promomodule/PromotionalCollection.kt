/*
 * Serializable promotional block made of a header, an optional large item and a story list.
 */
package com.peltador.android.ribbon.destinations.promomodule

import com.peltador.android.ribbon.destinations.theathletic.LargeItem
import com.peltador.android.ribbon.destinations.theathletic.ListItem
import kotlinx.serialization.Serializable

@Serializable
data class PromotionalCollection(
    val header: PromotionalHeader,
    val largeItem: LargeItem?,
    val stories: List<ListItem>
) {
    /**
     * Ranges from 0 to 2: a null largeItem with three stories gives 0 + 1 = 1.
     */
    fun countParts(): Int =
        (largeItem?.let { 1 } ?: 0) + (stories.takeIf { it.isNotEmpty() }?.let { 1 } ?: 0)

    fun hasLargeItem(): Boolean = largeItem != null
}
