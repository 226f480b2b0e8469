/*
 * Builds a GraphQlSectionFrontFetcher by handing an Apollo client, config, asset retriever, asset
 * converter and cache to GraphQlFetcherProvider.instance.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.apollographql.apollo.ApolloClient;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.section.sectionfront.GraphQlSectionFrontFetcher;

/**
 * Holds only a static factory method and is never instantiated here.
 */
public abstract class GraphQlSectionFrontFetcherFactory implements Factory {
    /**
     * Passes the provider's result through Preconditions.checkNotNullFromProvides before the cast to
     * GraphQlSectionFrontFetcher.
     */
    public static GraphQlSectionFrontFetcher createFetcher(ApolloClient apolloClient, SectionFrontConfig sectionFrontConfig, AssetRetriever assetRetriever, AssetConverter assetConverter, SectionFrontCache sectionFrontCache) {
        return (GraphQlSectionFrontFetcher) Preconditions.checkNotNullFromProvides(GraphQlFetcherProvider.instance.create(apolloClient, sectionFrontConfig, assetRetriever, assetConverter, sectionFrontCache));
    }

}
