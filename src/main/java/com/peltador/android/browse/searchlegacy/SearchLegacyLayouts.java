package com.peltador.android.browse.searchlegacy;

/** The layouts of the search result rows. */
final class SearchLegacyLayouts {
    static final int row_search_result = R.layout.row_search_result;
    static final int row_search_get_more = R.layout.row_search_get_more;

    private SearchLegacyLayouts() {
    }
}
