package com.peltador.android.browse.searchlegacy;

/** The ids of the search result rows' views whose text size follows the user's setting. */
final class SearchLegacyViewIds {
    static final int load_more_button = R.id.load_more_button;
    static final int row_search_headline = R.id.row_search_headline;
    static final int row_search_summary = R.id.row_search_summary;
    static final int row_search_byline_pubdate = R.id.row_search_byline_pubdate;
    static final int row_search_kicker = R.id.row_search_kicker;

    private SearchLegacyViewIds() {
    }
}
