/*
 * Describes one column of a block with its width, item ids and option lists, and builds its slots
 * from them at construction, using the format's options whenever a format is present.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonClass

/**
 * slots is declared in the class body rather than the constructor, so equals, hashCode and copy
 * parameters ignore it.
 */
@JsonClass(generateAdapter = true)
data class BlockColumn(
    val width: Float,
    val items: List<Int>,
    val itemPlacements: List<Int>?,
    val itemOptions: List<ItemOption>,
    val mediaOptions: List<MediaOption>,
    val format: ColumnFormat?
) {
    // Options from the column format take precedence over the column's own options.
    val slots = StoryDetail.createStoryDetails(
        orderIds = items,
        itemOptions = format?.itemOptions ?: itemOptions,
        placements = itemPlacements,
        imageOptions = format?.mediaOptions ?: mediaOptions
    )
}
