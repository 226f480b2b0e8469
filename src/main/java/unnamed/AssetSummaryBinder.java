package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.peltador.android.sectionfront.ui.DefaultArticleSummary;

/**
 * Fills a row's summary view with its item's summary, hidden when the asset has none; a read item's summary is
 * marked activated, for the read styling.
 */
public class AssetSummaryBinder implements SummaryBinder {
    @Override
    public void bind(View summaryView, ItemState itemState, boolean viewed) {
        DefaultArticleSummary summary = (DefaultArticleSummary) summaryView;
        summary.clearViews();
        String text = itemState.getAsset().getSummary();
        if (TextUtils.isEmpty(text)) {
            summary.hide();
        } else {
            summary.addSummaryView(text, false, true);
            summary.show();
        }
        summary.setActivated(viewed);
    }
}
