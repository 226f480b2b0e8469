/*
 * Sends search and suggestion requests through the two network APIs and maps each raw string reply
 * through the shared converter into results or a cursor. Parsing runs inside the map step, so a
 * parse exception reaches subscribers as an error on the returned stream.
 */
package com.peltador.android.api.search;

import android.database.Cursor;

import com.peltador.android.api.search.network.SearchApi;
import com.peltador.android.api.search.network.SuggestionApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Locale;

public class SearchRepository {
    private final SearchApi searchApi;
    final SearchResponseConverter converter;
    private final SuggestionApi suggestionApi;

    public SearchRepository(SearchApi searchApi, SearchResponseConverter converter, SuggestionApi suggestionApi) {
        this.converter = converter;
        this.searchApi = searchApi;
        this.suggestionApi = suggestionApi;
    }

    public Observable<SearchResults> search(SearchOption option) {
        // Relevance is sent as null. Any other value is sent as its enum name lowercased with the
        // English locale, which keeps the text the same whatever the device locale is.
        String sortVal = option.getSortValue() != SearchOption.SortValue.RELEVANCE ?
                option.getSortValue().name().toLowerCase(Locale.ENGLISH) : null;

        return searchApi
                .search(
                        option.getQuery(),
                        option.getPage(),
                        sortVal)
                .map(new Function<String, SearchResults>() {
                    @Override
                    public SearchResults apply(String response) {
                        return converter.parseResults(response);
                    }
                });
    }

    public Observable<Cursor> suggest(String query) {
        // The query goes to the API unchanged, and each reply is parsed as it arrives.
        return suggestionApi
                .suggest(query)
                .map(new Function<String, Cursor>() {
                    @Override
                    public Cursor apply(String response) {
                        return converter.parseSuggestions(response);
                    }
                });
    }
}
