/*
 * Maps a kebab-menu action on an episode to its side effect: tracking for share and the save
 * toggles, player preparation for add-to-queue, nothing otherwise.
 */
package com.peltador.android.listen.implementation.showpage

import com.peltador.android.features.actionsheet.presentation.KebabAction
import unnamed.EpisodeItem

internal suspend fun ShowPageViewModel.dispatchKebabAction(
    episode: EpisodeItem,
    index: Int,
    action: KebabAction
) {
    when (action) {
        // A null episode uri is tracked as an empty string rather than skipping the event.
        KebabAction.Share -> eventTracker.trackShare(episode.uri ?: "", index, 0)
        KebabAction.Save, KebabAction.Unsave -> eventTracker.trackSave(
            episode.uri ?: "",
            index,
            0
        )
        KebabAction.AddToQueue -> preparePlayerUseCase.preparePlayer()
        else -> Unit
    }
}
