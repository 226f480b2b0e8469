/*
 * Produces a footer's timestamp description only while the timestamp is shown.
 */
package unnamed;

import android.view.View;

import com.peltador.android.sectionfront.ui.FooterView;

public final class SectionFrontFooterHelper {
    public static final SectionFrontFooterHelper INSTANCE = new SectionFrontFooterHelper();

    public static final String getTimestampText(FooterView footerView, SectionFrontFooter sectionFrontTimestamp, SectionItem sectionItem) {
        View timestamp = footerView != null ? footerView.getTimestamp() : null;
        // A null footer, a missing timestamp view or any visibility other than 0 (View.VISIBLE)
        // gives null; sectionItem is read only when the timestamp is visible.
        if (timestamp != null && timestamp.getVisibility() == 0) {
            return sectionFrontTimestamp.getTimestampDescription(sectionItem.timestampInfo);
        }
        return null;
    }
}
