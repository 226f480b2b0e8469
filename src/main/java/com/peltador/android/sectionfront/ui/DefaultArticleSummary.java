/*
 * Shows an article's summary as a vertical stack of TextViews, one per summary line. The
 * constructor reads isLede first, because inflateTextView picks the lede or regular layout from
 * it. It then pre-inflates one TextView and loads the bullet spacing. setData reuses that
 * pre-inflated view for the first line and inflates a fresh view for each later line. Every line
 * except the last gets bottom padding of bulletSpacing.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.peltador.text.size.TextSizeController;

import javax.inject.Inject;

import unnamed.AccessibilityTextBuilder;
import unnamed.BaseArticleSummaryView;
import unnamed.DimenIds;
import unnamed.LayoutIds;
import rx.functions.Action1;
import unnamed.StyleableIds;
import unnamed.SummaryData;

public class DefaultArticleSummary extends BaseArticleSummaryView {

    /** Set by injection (ArticleSummaryMembersInjector). */
    @Inject
    TextSizeController textSizeController;

    /**
     * Null until setMaxWidth is called; createTextView applies it only when set, so only views
     * created after that call receive it.
     */
    public Integer maxWidth;
    /**
     * Pixel size of the bullet-spacing dimension, loaded once in the constructor and used as
     * bottom padding between summary lines.
     */
    public int bulletSpacing;

    /**
     * Field initializers run after the superclass constructor returns, so this is set before the
     * constructor body calls inflateTextView.
     */
    public LayoutInflater inflater = LayoutInflater.from(getContext()) ;
    /** Inflated in the constructor, once isLede is known. */
    public TextView summaryView;

    /**
     * False unless the isLede attribute is present and true; it is read only from XML attributes
     * in the constructor.
     */
    public boolean isLede;

    public DefaultArticleSummary(Context context) {
        this(context, null);
    }

    public DefaultArticleSummary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultArticleSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Must run before inflateTextView, since the layout chosen there depends on isLede.
        setCustomAttrs(attrs);
        summaryView = inflateTextView();
        loadBulletSpacing();
    }

    private void setCustomAttrs(AttributeSet attributeSet) {
        if (attributeSet == null) {
            return;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, StyleableIds.DefaultArticleSummary);

        if (ta != null) {
            // Only attributes actually set in the XML are visited, so an absent isLede leaves the
            // field false.
            int count = ta.getIndexCount();
            for (int i = 0; i < count; i++) {
                int index = ta.getIndex(i);
                if (index == StyleableIds.DefaultArticleSummary_isLede) {
                    isLede = ta.getBoolean(index, false);
                }
            }
            // Returns the array to the framework for reuse; it must not be read after this.
            ta.recycle();
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void clearViews() {
        removeAllViews();
    }

    /** Empties the summary for the next item a row shows. */
    public void reset() {
        // Removes every child but keeps the summaryView reference, so the next setData can add
        // that view again.
        clearViews();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public boolean isDisplayed() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public CharSequence getAccessibilityText() {
        AccessibilityTextBuilder builder = new AccessibilityTextBuilder(". ");

        // Only TextView children contribute; any other child views are skipped.
        for (int index = 0, count = getChildCount(); index < count; index++) {
            final View view = getChildAt(index);
            if (view instanceof TextView) {
                builder.append((TextView) view);
            }
        }
        return builder.build();
    }

    public void addSummaryView(CharSequence summaryText, boolean shouldPadBottom, boolean reuseTextView) {
        final TextView summaryView = createTextView(summaryText, reuseTextView);
        // Callers pass false for the last line, so spacing appears only between lines and never
        // below the final one.
        if (shouldPadBottom) {
            summaryView.setPadding(0, 0, 0, bulletSpacing);
        } else {
            summaryView.setPadding(0, 0, 0, 0);
        }
        addView(summaryView);
    }

    public final void forEachTextView(Action1<TextView> textViewbeaconizer) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                textViewbeaconizer.call((TextView) child);
            }
        }
    }

    public final TextView createTextView(CharSequence summaryText, boolean firstInflated) {
        // When firstInflated is true, the view inflated in the constructor is used instead of
        // inflating a new one.
        TextView textView = firstInflated ? summaryView : inflateTextView();
        if (maxWidth != null) {
            textView.setMaxWidth(maxWidth);
        }
        textView.setText(summaryText);
        // ORs the flag in so any paint flags from the layout are kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        return textView;
    }

    public final TextView inflateTextView() {
        int layoutId;
        if (isLede) {
            layoutId = LayoutIds.sf_article_summary_lede_text;
        } else {
            layoutId = LayoutIds.sf_article_summary_text;
        }
        return (TextView) inflater.inflate(layoutId, this, false);
    }

    /**
     * Example: with count 3, index 1 gives 2 < 3, which is true; index 2 gives 3 < 3, which is
     * false, so the last line is unpadded.
     */
    public final boolean hasNextItem(int index, int count) {
        return index + 1 < count;
    }

    public final void loadBulletSpacing() {
        this.bulletSpacing = getResources().getDimensionPixelSize(DimenIds.section_front_summary_bullet_spacing);
    }

    @Override
    public void setData(SummaryData data) {
        ImmutableList<CharSequence> summaryItems = (ImmutableList<CharSequence>) data.getSummary().getLines();
        boolean firstViewInflated = true;
        int itemCount = summaryItems.size();
        for (int index = 0; index < itemCount; index++) {
            addSummaryView(summaryItems.get(index), hasNextItem(index, itemCount), firstViewInflated);
            firstViewInflated = false;
        }
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public void setTextColor(int color) {
        // Affects only the TextViews currently attached; views added later keep their layout
        // color.
        forEachTextView(textView -> textView.setTextColor(color));
    }

}
