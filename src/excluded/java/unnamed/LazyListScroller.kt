package unnamed

import androidx.compose.foundation.lazy.LazyListState

public class LazyListScroller(
    public val offset: Float,
    public val fractionState: ToolbarScroller,
    public val listState: LazyListState) {

    /**
     * Resets the toolbar fraction and scrolls the list to the given index.
     */
    public suspend fun scrollToIndex(index: Int) {
        // The fraction is set to 0 before listState.p(index) runs, for any index.
        fractionState.setFraction(0.0f)
        listState.p(index)
    }
}
