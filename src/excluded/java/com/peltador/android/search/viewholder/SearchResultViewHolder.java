/*
 * Binds one search result into a list row. The kicker, headline and summary switch to read colors
 * when the history manager reports that the result's URL was already read. The byline line
 * combines the formatted publication date with the byline, and the thumbnail is either loaded with
 * Picasso or hidden. View lookups happen once in the constructor, and injection supplies the
 * history manager before bind can run.
 */
package com.peltador.android.search.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.adapter.ResultAdapter;
import com.peltador.android.api.search.SearchResult;
import unnamed.HistoryManager;
import com.peltador.android.utils.DateUtils;
import com.peltador.android.utils.TimeUtils;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Observable;

public class SearchResultViewHolder extends BaseSearchViewHolder {
    /**
     * Supplied by injection at the end of the constructor; bind depends on it.
     */
    @Inject protected HistoryManager historyManager;
    private final CustomFontTextView headlineView;
    private final CustomFontTextView kickerView;
    private final CustomFontTextView bylineView;
    private final ImageView thumbnailView;
    /**
     * May be null when the row layout has no summary view; bindSummary checks for that case.
     */
    private final CustomFontTextView summaryView;

    public SearchResultViewHolder(View itemView, ResultAdapter adapter) {
        super(itemView, adapter);
        headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_search_headline);
        kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_search_kicker);
        bylineView = (CustomFontTextView) itemView.findViewById(R.id.row_search_byline_pubdate);
        thumbnailView = (ImageView) itemView.findViewById(R.id.row_search_thumbnail);
        summaryView = (CustomFontTextView) itemView.findViewById(R.id.row_search_summary);
        ((ActivityComponentHost) itemView.getContext()).getActivityComponent().inject(this);
    }

    @Override
    public void bind(SearchResult searchResult) {
        // Read state is looked up once per bind and shared by the three text bindings.
        final boolean isAlreadyRead = historyManager.hasBeenRead(searchResult.getUrl());
        bindKicker(searchResult, isAlreadyRead);
        bindHeadline(searchResult, isAlreadyRead);
        bindSummary(searchResult, isAlreadyRead);
        bindByline(searchResult);


        // Visibility is reset in both branches, so a reused row never keeps the previous result's
        // thumbnail state.
        if (searchResult.getThumbnailUrl() != null) {
            Picasso.with(itemView.getContext()).load(searchResult.getThumbnailUrl()).into(thumbnailView);
            thumbnailView.setVisibility(View.VISIBLE);
        } else {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindObservable(Observable<Boolean> observable) {
        //no-op
    }

    @Override
    public void onRecycle() {
        //no op...
    }

    private void bindKicker(SearchResult searchResult, boolean isAlreadyRead) {
        if (!org.apache.commons.lang3.d.d(searchResult.getKicker())) {
            // Read and unread kickers differ only in color; the text is cleaned and upper-cased
            // either way.
            if (isAlreadyRead) {
                kickerView.setTextColor(kickerView.getContext().getResources().getColor(R.color.kickerTextRead));
            } else {
                kickerView.setTextColor(kickerView.getContext().getResources().getColor(R.color.kickerText));
            }
            kickerView.setText(TimeUtils.cleanText(searchResult.getKicker()).toUpperCase());
            kickerView.setVisibility(View.VISIBLE);
        } else {
            kickerView.setVisibility(View.GONE);
        }
    }

    private void bindHeadline(SearchResult searchResult, boolean isAlreadyRead) {
        if (isAlreadyRead) {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineTextRead));
        } else {
            headlineView.setTextColor(headlineView.getContext().getResources().getColor(R.color.headlineText));
        }
        headlineView.setText(TimeUtils.cleanText(searchResult.getHeadline()));
    }

    private void bindSummary(SearchResult searchResult, boolean isAlreadyRead) {
        if (summaryView != null) {
            if (isAlreadyRead) {
                summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryTextRead));
            } else {
                summaryView.setTextColor(summaryView.getContext().getResources().getColor(R.color.summaryText));
            }
            summaryView.setText(TimeUtils.cleanText(searchResult.getSummary()));
        }
    }

    private void bindByline(SearchResult searchResult) {
        String date = null;
        if (searchResult.getPubDate() != null) {
            // The publication time is divided by 1000 before formatting, e.g. 1500000000000
            // becomes 1500000000.
            date = DateUtils.formatDate(searchResult.getPubDate().getTime() / 1000);
        }
        String byline = null;
        // Bylines that are empty, or that are the literal text null in any letter case, are
        // skipped, so the date stands alone.
        if (!TextUtils.isEmpty(searchResult.getByline()) && !"null".equalsIgnoreCase(searchResult.getByline())) {
            byline = searchResult.getByline();
            // With no date, the byline alone is used; otherwise the result is the date, then " -
            // ", then the byline, e.g. a formatted date followed by " - By A Writer".
            if (date == null) {
                date = byline;
            } else {
                date += " - " + byline;
            }
        }
        // Text is shown only when it is non-empty and not the literal "null"; otherwise it is cleared.
        if (!TextUtils.isEmpty(date) && !"null".equalsIgnoreCase(date)) {
            bylineView.setText(date);
        } else {
            bylineView.setText("");
        }
    }
}
