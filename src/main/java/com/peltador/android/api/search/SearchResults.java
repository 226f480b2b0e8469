/*
 * Wraps one page of parsed results together with the server's total hit count. The constructor
 * starts with an empty list and zero hits, so an instance is usable before anything is set.
 */
package com.peltador.android.api.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResults implements Serializable {

    private List<SearchResult> searchResultsValue;
    private long hits;
    private static final long serialVersionUID = 2L;

    public SearchResults() {
        searchResultsValue = new ArrayList<>();
        hits = 0;
    }

    public List<SearchResult> getSearchResultsValue() {
        return searchResultsValue;
    }

    public void setHits(final long hits) {
        this.hits = hits;
    }

    public void setSearchResultsValue(List<SearchResult> searchResultsValue) {
        this.searchResultsValue = searchResultsValue;
    }
}
