/*
 * Serializable interest ordering as plain ids or ranked entries, each null when absent.
 */
package com.peltador.android.interests

import com.peltador.android.interests.db.RankedOrder
import kotlinx.serialization.Serializable

@Serializable
data class InterestsOrder(
    val order: List<Int>? = null,
    val rankedOrder: List<RankedOrder>? = null,
)
