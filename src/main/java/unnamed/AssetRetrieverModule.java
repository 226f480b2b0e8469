package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.peltador.android.assetretriever.AssetIdentifierStore;
import com.peltador.android.assetretriever.AssetRetrieverDatabase;

public abstract class AssetRetrieverModule implements Factory {
    /**
     * Builds the store from the asset database, and the result goes through Preconditions.checkNotNullFromProvides before
     * injection.
     */
    public static AssetIdentifierStore provideAssetRetriever(AssetRetrieverDatabase assetRetrieverDatabase) {
        return Preconditions.checkNotNullFromProvides(com.peltador.android.assetretriever.AssetStoreFactory.Companion.createAssetIdentifierStore(assetRetrieverDatabase));
    }
}
