/*
 * Runs the side effect of one action picked for an episode: AddToQueue prepares the player, Save
 * and Unsave both track a save event, and all other actions do nothing.
 */
package com.peltador.android.listen.implementation.listenfeed

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.EpisodeItem

class KebabActionHandler(
    private val viewModel: ListenFeedViewModel,
    private val action: KebabAction,
    private val episode: EpisodeItem,
    private val index: Int,
    private val sectionIndex: Int
) {
    suspend fun handle() = when (action) {
        KebabAction.AddToQueue -> {
            viewModel.preparePlayerUseCase.preparePlayer()
        }
        KebabAction.Save, KebabAction.Unsave -> {
            // A null uri is sent as empty, and sectionIndex is passed plus one while index is
            // unchanged.
            viewModel.eventTracker.trackSave(
                episode.uri ?: "",
                index,
                sectionIndex + 1
            )
        }
        else -> {}
    }
}
