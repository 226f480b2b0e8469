package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchRepository;
import dagger.MembersInjector;


/**
 * Assigns the field directly, so searchClient must stay visible within this package.
 */
public final class SuggestionProviderMembersInjector implements MembersInjector<SuggestionProvider> {
    public static void injectSearchClient(SuggestionProvider suggestionProvider,
                                          SearchRepository searchRepository) {
        suggestionProvider.searchClient = searchRepository;
    }
}
