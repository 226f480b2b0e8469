/*
 * Dagger members injector that fills a SuggestionProvider's searchClient field with a
 * SearchRepository from the supplied Provider.
 */
package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchRepository;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SuggestionProviderMembersInjector implements MembersInjector<SuggestionProvider> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SuggestionProviderMembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public void injectMembers(SuggestionProvider instance) {
    // Calls get() on every injection, so the provider's own scoping decides whether separate
    // instances share one repository.
    injectSearchClient(instance, searchRepositoryProvider.get());
  }

  public static MembersInjector<SuggestionProvider> create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SuggestionProviderMembersInjector(searchRepositoryProvider);
  }

    /**
     * Static so the field can be set without an injector instance.
     */
    public static void injectSearchClient(SuggestionProvider suggestionProvider,
                                          SearchRepository searchRepository) {
        suggestionProvider.searchClient = searchRepository;
    }
}
