/*
 * Provides a PagerState through PagerStateProvider by holding the instance given to its
 * constructor.
 */
package unnamed;

import com.google.accompanist.pager.PagerState;

/**
 * Holds a pager state.
 */
public final class PagerStateHolder implements PagerStateProvider {
    public final PagerState pagerState;

    public PagerStateHolder(PagerState pagerState) {
        this.pagerState = pagerState;
    }
}
