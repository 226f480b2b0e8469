package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public abstract class ListScrollProgress {
    public static final int scrollPercent(LazyListState getProgress, int totalRecycledViews) {
        // The first visible index over (totalRecycledViews minus the visible item count), times 100, truncated. For example, 5 /
        // (30 - 10) gives 25.
        return (int) ((((float) getProgress.getFirstVisibleItemIndex()) / ((float) (totalRecycledViews - getProgress.getLayoutInfo().getVisibleItemsInfo().size()))) * ((float) 100));
    }
}
