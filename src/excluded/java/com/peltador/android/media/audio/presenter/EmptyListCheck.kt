/*
 * Throws NoDataException when handed an empty podcast list, so a reactive chain using it on
 * success turns empty results into errors.
 */
package com.peltador.android.media.audio.presenter

import com.peltador.android.media.audio.podcast.Podcast
import com.peltador.android.media.audio.presenter.PodcastsPresenter.Companion.NoDataException
import io.reactivex.functions.Consumer

object EmptyListCheck : Consumer<List<Podcast>> {
    override fun accept(it: List<Podcast>) {
        if (it.isEmpty()) {
            throw NoDataException()
        }
    }
}
