/*
 * Contract for binding summary content into a WrappedSummaryView.
 */
package unnamed;

import com.peltador.android.text.WrappedSummaryView;

public interface SummaryViewBinder {
    void bindSummary(WrappedSummaryView summaryView);
}
