package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.assetretriever.AssetDao;
import com.peltador.android.assetretriever.AssetRetrieverDatabase;
import com.peltador.android.assetretriever.AssetRetrieverModule;

public abstract class RetrieverDaoProvider implements Factory {
    public static AssetDao getDao(AssetRetrieverDatabase assetRetrieverDatabase) {
        // Static access to the module's AssetDao, checked for null before it is returned.
        return Preconditions.checkNotNullFromProvides(AssetRetrieverModule.INSTANCE.provideAssetDao(assetRetrieverDatabase));
    }
}
