/*
 * Static provider for an AssetStore built by AssetRetrieverModule.INSTANCE from the config.
 * Dagger's checkNotNullFromProvides throws NullPointerException when the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.peltador.android.assetretriever.AssetStore;
import dagger.internal.Factory;

public abstract class AssetLoader implements Factory
{
    /**
     * Returns the AssetStore for the config, passed through checkNotNullFromProvides.
     */
    public static AssetStore loadAsset(AssetStoreConfig request)
    {
        return Preconditions.checkNotNullFromProvides(com.peltador.android.assetretriever.AssetRetrieverModule.INSTANCE.provideAssetStore(request));
    }
}
