/*
 * Dagger members-injection helper. Its static method assigns the given AssetDownloader to the
 * service's assetDownloader field, replacing any earlier value.
 */
package unnamed;

import com.peltador.android.assetretriever.AssetDownloader;
import com.peltador.android.assetretriever.AssetRetrieverJobIntentService;
import dagger.MembersInjector;

public abstract class AssetRetrieverInjector implements MembersInjector<AssetRetrieverJobIntentService> {
    public static void injectAssetDownloader(AssetRetrieverJobIntentService assetRetrieverJobIntentService, AssetDownloader assetDownloader) {
        assetRetrieverJobIntentService.assetDownloader = assetDownloader;
    }
}
