/*
 * Passes the view state of each ad the flow emits into the play tab's view state, as its bottom
 * ad.
 */
package com.peltador.android.features.games.gameshub.playtab

import com.peltador.android.ads.usecase.BaseAdManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BottomAdCollector(private val viewModel: PlayTabViewModel) : FlowCollector<BaseAdManager.Ad> {

    override suspend fun emit(value: BaseAdManager.Ad) {
        // update applies the copy atomically, so other changes made to the state at the same time
        // are not lost.
        viewModel.viewState.update {
            it.copy(bottomAdView = value.adViewState)
        }
    }
}
