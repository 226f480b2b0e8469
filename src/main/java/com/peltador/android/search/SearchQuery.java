/*
 * Default attribute values for a search query: empty text, index 0, relevance sort and no
 * increment on completion; subclasses override these getters.
 */
package com.peltador.android.search;

import com.peltador.android.api.search.SearchOption;

import java.io.Serializable;

public abstract class SearchQuery implements Serializable {

    public String getQuery() {
        return "";
    }

    public int getSearchIndex() {
        return 0;
    }

    public SearchOption.SortValue getSortValue() {
        return SearchOption.SortValue.RELEVANCE;
    }

    public boolean isIncrementOnComplete() {
        return false;
    }

}
