package unnamed;

import android.view.View;

/**
 * Fills a row's summary view from the item's asset; a read item gets the read styling.
 */
public interface SummaryBinder {
    void bind(View summaryView, ItemState itemState, boolean viewed);
}
