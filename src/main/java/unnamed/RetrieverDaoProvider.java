package unnamed;

import dagger.internal.Factory;
import com.peltador.android.assetretriever.AssetDao;
import com.peltador.android.assetretriever.AssetRetrieverDatabase;
import com.peltador.android.assetretriever.AssetRetrieverModule;

public abstract class RetrieverDaoProvider implements Factory {
    public static AssetDao getDao(AssetRetrieverDatabase assetRetrieverDatabase) {
        // Static access to the module's AssetDao, checked by NullChecks2 before it is returned.
        return NullChecks2.checkProvidesReturn(AssetRetrieverModule.INSTANCE.provideAssetDao(assetRetrieverDatabase));
    }
}
