package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.designsystem.uiview.ProgressVisibility
import com.peltador.android.features.home.HomeContent
import com.peltador.android.features.home.HomeViewState
import org.threeten.bp.Instant

/**
 * Turns the home use case's fetch states into what the home screen shows: the page, and the
 * progress indicator while nothing is shown yet.
 */
class HomeTabFeedMapper {
    fun map(state: FetchState<HomeCacheEntry>): HomeViewState {
        val entry = state.data
        val content = entry?.let { HomeContent(it.html, Instant.ofEpochMilli(it.lastUpdated.toEpochMilli())) }
        val progress = if (content == null && state.isEmptyOrLoading()) {
            ProgressVisibility.INDICATOR_ONLY
        } else {
            ProgressVisibility.INVISIBLE
        }
        return HomeViewState(content, progress)
    }
}
