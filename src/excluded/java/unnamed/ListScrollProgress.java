package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public abstract class ListScrollProgress {
    public static final int scrollPercent(LazyListState getProgress, int totalRecycledViews) {
        // v() over (totalRecycledViews minus B().k() size), times 100, truncated. For example, 5 /
        // (30 - 10) gives 25.
        return (int) ((((float) getProgress.v()) / ((float) (totalRecycledViews - getProgress.B().k().size()))) * ((float) 100));
    }
}
