/*
 * True for every configuration state except Empty, so an Error state also passes.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState

internal class PlayEpisodeCheck {

    suspend operator fun invoke(state: FetchState<Configuration>) = state !is FetchState.Empty
}
