package unnamed;

import com.peltador.android.assetretriever.AssetStore;
import dagger.internal.Factory;

public abstract class AssetLoader implements Factory
{
    /**
     * Returns the AssetStore for the config, passed through checkProvidesReturn.
     */
    public static AssetStore loadAsset(AssetStoreConfig request)
    {
        return NullChecks2.checkProvidesReturn(com.peltador.android.assetretriever.AssetRetrieverModule.INSTANCE.provideAssetStore(request));
    }
}
