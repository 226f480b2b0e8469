package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peltador.android.sectionfront.adapter.model.SectionFrontItem;

/**
 * Abstract layout class that displays data from {@link SectionFrontItem}.
 * Different type of summary layouts may inherit this class.
 */
public abstract class SummaryLayoutBase extends LinearLayout {

    /**
     * Passes 0 as defStyleAttr, so no default style from the theme is applied.
     */
    public SummaryLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Displays the summary layout
     */
    public abstract void show();

    /**
     * Hides the summary layout
     */
    public abstract void hide();

    /**
     * Reports whether the summary layout is currently visible.
     */
    public abstract boolean isSummaryShown();

    /**
     * Sets the data related to the summary layout
     */
    public abstract void setData(SectionFrontItem item);

    /**
     * Clears all views from the summary layout
     */
    public abstract void clearViews();

    /**
     * Maximum width for the text lines of the summary.
     */
    public abstract void setMaxWidth(int width);

    /**
     * Applies the color to the text of the summary.
     */
    public abstract void setTextColor(int color);
}
