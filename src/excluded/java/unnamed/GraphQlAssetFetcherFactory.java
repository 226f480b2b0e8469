/*
 * Supplies a GraphQlAssetFetcher by forwarding its seven collaborators, unchanged and in the same
 * order, to GraphQlAssetFetcherProviders.INSTANCE. The result goes through
 * NullChecks2.checkProvidesReturn before being cast back to GraphQlAssetFetcher.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.articlecache.ArticleCacheManager;
import com.peltador.android.section.asset.GraphQlAssetFetcher;

public abstract class GraphQlAssetFetcherFactory implements InjectionModule {
    public static GraphQlAssetFetcher createAssetFetcher(ApolloClient apolloClient, BlockHandler blockHandler, AssetConverter assetConverter, ErrorHandler errorHandler, ResourceRetriever resourceRetriever, ArticleCacheManager saveManager, SectionAuthFetchManager sectionAuthFetchManager) {
        return (GraphQlAssetFetcher) NullChecks2.checkProvidesReturn(GraphQlAssetFetcherProviders.INSTANCE.createAssetFetcher(apolloClient, blockHandler, assetConverter, errorHandler, resourceRetriever, saveManager, sectionAuthFetchManager));
    }
}
