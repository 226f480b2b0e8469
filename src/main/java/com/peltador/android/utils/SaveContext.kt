package com.peltador.android.utils

import com.peltador.android.follow.persistance.TopicItem

/**
 * Where a list of topic items is shown: tells whether an item is in the reader's saved list, which
 * decides whether its save control shows.
 */
interface SaveContext {
    fun isSaved(item: TopicItem): Boolean
}
