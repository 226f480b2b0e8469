package unnamed;

import android.content.Context;
import com.peltador.android.text.WrappedSummaryView;
import com.peltador.android.utils.FeatureFlagUtil;

/**
 * The app graph's summary view binder (case 531), over the context, the summary text builder and the
 * feature flags. The text is the view's own (WrappedSummaryView lays out its summaries for the
 * current font size), so binding shows the view's summaries.
 */
public class SummaryViewBinderImpl implements SummaryViewBinder {
    private final Context context;
    private final SummaryTextBuilder summaryTextBuilder;
    private final FeatureFlagUtil featureFlagUtil;

    public SummaryViewBinderImpl(Context context, SummaryTextBuilder summaryTextBuilder, FeatureFlagUtil featureFlagUtil) {
        this.context = context;
        this.summaryTextBuilder = summaryTextBuilder;
        this.featureFlagUtil = featureFlagUtil;
    }

    @Override
    public void bindSummary(WrappedSummaryView summaryView) {
        summaryView.show();
    }
}
