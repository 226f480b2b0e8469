/*
 * Moshi model of a column layout's sizing, spacing, scrolling and item or media options, where
 * every property is nullable and has no default.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColumnFormat(
    val type: String?,
    val itemWidth: Float?,
    val rowCount: Int?,
    val scrolling: String?,
    val verticalAlignment: String?,
    val inset: Int?,
    val itemSpacing: Int?,
    val rowSpacing: Int?,
    val itemOptions: List<ItemOption>?,
    val mediaOptions: List<MediaOption>?
) {
    /**
     * The empty companion object lets code elsewhere attach extension functions to ColumnFormat.
     */
    companion object
}
