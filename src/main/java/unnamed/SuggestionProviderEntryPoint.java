package unnamed;

import com.peltador.android.browse.searchlegacy.SuggestionProvider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Injects the search suggestion provider, which Android creates before the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SuggestionProviderEntryPoint {
    void inject(SuggestionProvider provider);
}
