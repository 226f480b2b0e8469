package unnamed;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;

/**
 * Listens to the playlist pager and hands the selected page on to the pager's cards.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    /** The selected page, the current one first for a new subscriber. */
    Observable<Integer> getPageChanges();
}
