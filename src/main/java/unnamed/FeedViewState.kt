/*
 * Single-field screen state; feedData is null when no feed data is held.
 */
package unnamed

import com.peltador.android.programmedfeed.data.ProgrammedFeedData

data class FeedViewState(
    val feedData: ProgrammedFeedData?,
)
