/*
 * Builds the section-front store for the dependency graph. get() pulls one fetcher and one
 * persister from their providers and passes them to provide(), which constructs a new store around
 * the pair. create() only wraps the two providers in a new factory.
 */
package unnamed;

import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher;
import com.peltador.android.section.sectionfront.SectionFrontPersister;
import com.peltador.android.section.sectionfront.SectionFrontStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The graph's factory of the section-front store (case 400): a SectionFrontStore over the GraphQL fetcher
 * (case 401) and the persister (case 402).
 */
public final class SectionFrontStoreFactory implements Factory<SectionFrontStore> {
  private final Provider<GraphQlSectionFrontFetcher> fetcherProvider;
  private final Provider<SectionFrontPersister> persisterProvider;

  public SectionFrontStoreFactory(Provider<GraphQlSectionFrontFetcher> fetcherProvider, Provider<SectionFrontPersister> persisterProvider) {
    this.fetcherProvider = fetcherProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public SectionFrontStore get() {
    // Each call asks both providers again, so whether stores share a fetcher or persister depends
    // on those providers' scopes; the factory itself caches nothing.
    return provide(fetcherProvider.get(), persisterProvider.get());
  }

  public static SectionFrontStoreFactory create(Provider<GraphQlSectionFrontFetcher> fetcherProvider, Provider<SectionFrontPersister> persisterProvider) {
    return new SectionFrontStoreFactory(fetcherProvider, persisterProvider);
  }

  public static SectionFrontStore provide(GraphQlSectionFrontFetcher fetcher, SectionFrontPersister persister) {
    return new SectionFrontStore(fetcher, persister);
  }
}
