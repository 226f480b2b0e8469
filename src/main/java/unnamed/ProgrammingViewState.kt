package unnamed

import com.peltador.android.programmedfeed.data.ProgrammedFeedData

/**
 * What a programmed feed destination shows: the feed's data and whether it holds a list.
 */
data class ProgrammingViewState(
    val feed: ProgrammedFeedData,
    val hasAiList: Boolean,
)
