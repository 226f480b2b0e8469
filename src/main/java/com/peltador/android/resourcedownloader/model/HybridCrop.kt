/*
 * Image crop target with a minimum viewport width; crops are ordered by that width alone.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridCrop(
    val target: String? = null,
    val minViewportWidth: Int = 0
) : Comparable<HybridCrop> {
    override fun compareTo(other: HybridCrop) = minViewportWidth.compareTo(other.minViewportWidth)
}
