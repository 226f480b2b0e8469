/*
 * Immutable value holding a search query string, a page number and a sort order; equals and
 * hashCode both use all three fields, so equal options hash alike and can serve as map or set
 * keys.
 */
package com.peltador.android.api.search;

import unnamed.ParameterChecks;

public final class SearchOption {
    private final String searchString;
    private final int pageParam;
    private final SortValue sortParam;

    /**
     * hashCode calls hashCode on searchString and sortParam without a null test, so it relies on
     * these checks; pageParam is not checked and may be any int.
     */
    public SearchOption(String searchString, int pageParam, SortValue sortParam) {
        ParameterChecks.checkParameterNotNull(searchString, "searchString");
        ParameterChecks.checkParameterNotNull(sortParam, "sortParam");
        this.searchString = searchString;
        this.pageParam = pageParam;
        this.sortParam = sortParam;
    }

    public final int getPageParam() {
        return pageParam;
    }

    public final String getSearchString() {
        return searchString;
    }

    public final SortValue getSortParam() {
        return sortParam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchOption)) return false;

        SearchOption option = (SearchOption) o;

        if (!ParameterChecks.areEqual(searchString, option.searchString)) return false;
        if (pageParam != option.pageParam) return false;
        // Enum constants are singletons, so identity comparison is enough here.
        return sortParam == option.sortParam;
    }

    @Override
    public int hashCode() {
        // For searchString hash h, page 2 and sort hash s, this gives (h*31+2)*31+s.
        return (searchString.hashCode() * 31 + pageParam) * 31 + sortParam.hashCode();
    }

    @Override
    public String toString() {
        return "SearchOption(searchString=" + searchString + ", pageParam=" + pageParam + ", sortParam=" + sortParam + ')';
    }

    public enum SortValue {
        OLDEST, NEWEST, RELEVANCE
    }
}
