/*
 * Holds one parsed row of a block: column widths plus lists of items and their options. It derives
 * cells from those lists once, when the row is constructed.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockRow(val widths: List<Float>, val items: List<Int?>, val itemPlacements: List<Int?>?, val itemOptions: List<ItemOption?>, val mediaOptions: List<MediaOption?>) {

    val cells: List<StoryDetail> = StoryDetail.createStoryDetails(items, itemOptions, itemPlacements, mediaOptions)
}
