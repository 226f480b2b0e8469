package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.assetretriever.AssetRetriever;

/**
 * The app graph's provider of the section front fetcher (case 401), in Dagger's generated form.
 */
public final class SectionFrontFetcherFactory {
  private SectionFrontFetcherFactory() {
  }

  public static SectionFrontFetcher provide(ApolloClient apolloClient, Object fetcherConfig, AssetRetriever assetRetriever,
      SectionFrontMapper mapper, DeviceConfig deviceConfig) {
    return new SectionFrontFetcher(apolloClient, fetcherConfig, assetRetriever, mapper, deviceConfig);
  }
}
