/*
 * Per-item predicates deciding whether save and share are offered; both default to always showing.
 */
package com.peltador.android.follow.common

import com.peltador.android.follow.persistance.TopicItem
import com.peltador.android.utils.SaveContext

data class ItemConfiguration(
    val shouldShowSave: (TopicItem, SaveContext) -> Boolean = { _, _ -> true },
    val shouldShowShare: (TopicItem) -> Boolean = { _ -> true }
)
