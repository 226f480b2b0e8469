package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section-front summary: a vertical list of text lines that a row shows under its headline.
 */
public abstract class BaseArticleSummaryView extends LinearLayout {

    public BaseArticleSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void hide();

    public abstract void show();

    public abstract boolean isDisplayed();

    public abstract void clearViews();

    /**
     * The text that accessibility services read for the whole summary.
     */
    public abstract CharSequence getAccessibilityText();

    /**
     * Appends the lines of data's summary.
     */
    public abstract void setData(SummaryData data);

    public abstract void setMaxWidth(int maxWidth);

    public abstract void setTextColor(int color);
}
