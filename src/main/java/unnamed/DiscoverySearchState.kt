package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The search screen's state: its collapsing search area and the scroll position of its list. */
class DiscoverySearchState(
    val headerOffset: CollapsingHeaderState,
    val listState: LazyListState,
)
