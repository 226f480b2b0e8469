/*
 * Builds story details by matching each story index with the item option, media option and
 * placement at the same list position.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption

data class StoryDetail(
  val index: Int,
  val itemPlacement: Int,
  val itemOption: ItemOption,
  val mediaOption: MediaOption
) {
  companion object {
    fun createStoryDetails(
      stories: List<Int?>,
      itemOptions: List<ItemOption>,
      placements: List<Int?>?,
      mediaOptions: List<MediaOption>
    ): List<StoryDetail?> {
      // The result keeps one entry per story position, and an entry is null when its story is null
      // or either option list is too short to reach that position.
      return stories.mapIndexed { index, item ->
        if (item != null) {
          val option = itemOptions.getOrNull(index)
          val optionMedia = mediaOptions.getOrNull(index)
          if (option != null && optionMedia != null) {
            // Placement falls back to the story value, so story 7 at position 2 with no placement
            // gets itemPlacement 7.
            StoryDetail(
                index = item,
                itemOption = option,
                mediaOption = optionMedia,
                itemPlacement = placements?.getOrNull(index) ?: item
            )
          } else {
            null
          }
        } else {
          null
        }
      }
    }
  }
}
