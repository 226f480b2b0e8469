/*
 * Section-front view that shows an item's summary text in two text views, a thumbnail block and a
 * bottom block, picking the text by the reader's font size. setData stores the item's summary set
 * and calls refreshSummaries, which maps the current breakpoint to one of five sources and binds
 * or hides each block from its two optional texts. While attached, a subscription to text-size
 * changes reruns refreshSummaries. The child views are looked up in onFinishInflate, and the bind,
 * show, hide and color methods all use them.
 */
package com.peltador.android.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.designsystem.text.NytFontSize;
import com.peltador.android.sectionfront.adapter.model.SectionFrontItem;
import com.peltador.text.size.FontSizeBreakpoint;
import com.peltador.text.size.TextSizeHelper;
import com.peltador.text.size.TextSizePreferences;
import com.peltador.text.size.TextViewResizable;

import io.reactivex.disposables.Disposable;

import unnamed.LoggingDisposableObserver;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class WrappedSummaryView extends WrappedSummaryBaseView {
    /**
     * Filled by injection through the base class; gives the current font size and the stream of
     * size changes.
     */
    TextSizePreferences textSizePreferencesManager;

    private TextView bottomSummary;

    private TextView thumbnailSummary;

    private TextViewResizable bottomTextSizer;

    private TextViewResizable thumbnailTextSizer;

    /**
     * Created on each attach and disposed on detach; null until the first attach.
     */
    private Disposable preferencesSubscription;

    /**
     * Null until setData receives a present summary set; while null, refreshSummaries returns
     * without changing anything.
     */
    private TextSourceSet summaries;

    public WrappedSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrappedSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout.inflate(getContext(), LayoutIds.sf_wrapped_summary_text_view, this);
    }

    /**
     * Breakpoints are compared by reference: SMALL gives the fifth source, LARGE the first,
     * EXTRA_LARGE the fourth, JUMBO the third, and any other breakpoint the second.
     */
    private OptionalTextSource summaryFor(FontSizeBreakpoint breakpoint) {
        if (summaries == null) {
            return null;
        }

        if (breakpoint == NytFontSize.SMALL) {
            return summaries.getFifthSource();
        }

        if (breakpoint == NytFontSize.LARGE) {
            return summaries.getFirstSource();
        }

        if (breakpoint == NytFontSize.EXTRA_LARGE) {
            return summaries.getFourthSource();
        }

        if (breakpoint == NytFontSize.JUMBO) {
            return summaries.getThirdSource();
        }

        return summaries.getSecondSource();
    }

    private void bindBottomSummary(CharSequence summary, FontSizeBreakpoint fontSize) {
        if (TextUtils.isEmpty(summary)) {
            bottomSummary.setVisibility(GONE);
        } else {
            bottomSummary.setText(summary);

            // At the default size setScale is skipped, so the sizer keeps whatever scale it
            // already holds.
            if (fontSize != NytFontSize.getDefault()) {
                bottomTextSizer.setScale(fontSize.getScale(NytFontSize.ScaleType.SectionFront));
            }

            bottomSummary.setVisibility(VISIBLE);
        }
    }

    private void observeTextSize() {
        // Each emission reruns refreshSummaries; the emitted helper is ignored and the size is
        // read again from the preferences.
        preferencesSubscription = textSizePreferencesManager.getTextSizeChanges().subscribeWith(new LoggingDisposableObserver<TextSizeHelper>(WrappedSummaryView.class) {
            @Override
            public void onNext(TextSizeHelper textSizeHelper) {
                refreshSummaries();
            }
        });
    }

    private void bindThumbnailSummary(CharSequence summary, FontSizeBreakpoint fontSize) {
        if (TextUtils.isEmpty(summary)) {
            thumbnailSummary.setVisibility(GONE);
        } else {
            thumbnailSummary.setText(summary);

            if (fontSize != NytFontSize.getDefault()) {
                thumbnailTextSizer.setScale(fontSize.getScale(NytFontSize.ScaleType.SectionFront));
            }

            thumbnailSummary.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide() {
        clearSummaries();
    }

    @Override
    public void clearViews() {
        // Makes both blocks visible whether or not they hold text, so show() reveals whatever was
        // last bound.
        thumbnailSummary.setVisibility(VISIBLE);
        bottomSummary.setVisibility(VISIBLE);
    }

    @Override
    public void show() {
        clearViews();
    }

    @Override
    public boolean isSummaryShown() {
        // True when either block is visible; INVISIBLE and GONE both count as hidden.
        return thumbnailSummary.getVisibility() == VISIBLE ||
                bottomSummary.getVisibility() == VISIBLE;
    }

    public void clearSummaries() {
        thumbnailSummary.setVisibility(GONE);
        bottomSummary.setVisibility(GONE);
    }

    void refreshSummaries() {
        FontSizeBreakpoint fontSize = textSizePreferencesManager.getCurrentFontSize();

        OptionalTextSource textSet = summaryFor(fontSize);

        if (textSet == null) {
            return;
        }
        // Both texts absent hides both blocks; otherwise each block is bound or hidden on its own,
        // so only the second text present shows just the bottom block.
        if ((!textSet.getFirstText().isPresent()) && (!textSet.getSecondText().isPresent())) {
            clearSummaries();
        } else {
            if (textSet.getFirstText().isPresent()) {
                bindThumbnailSummary(textSet.getFirstText().get(), fontSize);
            } else {
                thumbnailSummary.setVisibility(GONE);
            }

            if (textSet.getSecondText().isPresent()) {
                bindBottomSummary(textSet.getSecondText().get(), fontSize);
            } else {
                bottomSummary.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach makes a new subscription, and the matching detach disposes it.
        observeTextSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (preferencesSubscription != null) {
            // Disposing stops size-change refreshes while the view is off screen.
            preferencesSubscription.dispose();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The bind and visibility methods use these views, so they must not run before this
        // callback.
        thumbnailSummary = (TextView) findViewById(ViewIds.thumbnail_summary_block);
        bottomSummary = (TextView) findViewById(ViewIds.bottom_summary_block);

        // Each sizer wraps one text view and receives the scale chosen in the bind methods.
        thumbnailTextSizer = new TextViewResizable(thumbnailSummary);
        bottomTextSizer = new TextViewResizable(bottomSummary);
    }

    @Override
    public void setData(SectionFrontItem data) {
        // An item with no summaries leaves the stored summaries and both blocks as they were.
        if (data.getSummaries().isPresent()) {
            summaries = data.getSummaries().get();

            refreshSummaries();
        }
    }

    @Override
    public void setMaxWidth(int maxWidth) {}

    @Override
    public void setTextColor(int color) {
        // A block set to GONE keeps its previous color; only visible or INVISIBLE blocks take the
        // new one.
        if (thumbnailSummary.getVisibility() != GONE) {
            thumbnailSummary.setTextColor(color);
        }

        if (bottomSummary.getVisibility() != GONE) {
            bottomSummary.setTextColor(color);
        }
    }
}
