/*
 * Serializable bundle a fetch returns: a header, a lead item that is null without assets, and
 * ordered stories.
 */
package com.peltador.android.ribbon.destinations

import com.peltador.android.ribbon.destinations.theathletic.LargeItem
import com.peltador.android.ribbon.destinations.theathletic.ListItem
import kotlinx.serialization.Serializable

@Serializable
data class NFLDraftCollection(
    val header: PromotionalHeader,
    val largeItem: LargeItem?,
    val stories: List<ListItem>
)
