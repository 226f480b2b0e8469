/*
 * Holds the shows tab's displayed state as one immutable value. By default it is loading, with
 * empty lists, no pinned or don't-miss item, the footer hidden, not refreshing, a successful
 * download state and nothing playing.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.shows.implementation.ShowsScreen

data class ShowsTabUiState(
    val screen: ShowsScreen = ShowsScreen.Loading,
    val carouselList: List<ShowCarouselItem> = emptyList(),
    val pinned: PinnedShow? = null,
    val yourShows: List<ShowEpisode> = emptyList(),
    val dontMissIt: DontMissItShowUi? = null,
    val perShowZones: List<ShowZone> = emptyList(),
    val showFooter: Boolean = false,
    val isRefreshing: Boolean = false,
    val combinedDownloadState: FetchState<Unit> = FetchState.Success(Unit),
    val playingUri: String? = null,
)
