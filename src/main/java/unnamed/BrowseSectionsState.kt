package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.discovery.discoverysearch.query.MostPopularItem

/** What the search screen's browse part shows: the state of the most-popular list; empty at first. */
data class BrowseSectionsState(val mostPopular: FetchState<List<MostPopularItem>> = FetchState.Empty.EMPTY)
