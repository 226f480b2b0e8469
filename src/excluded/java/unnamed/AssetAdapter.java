/*
 * JSON adapter for Asset that delegates all work to the adapter for Asset.class obtained from the
 * Moshi instance that MoshiFactory creates.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.squareup.moshi.JsonAdapter;

public final class AssetAdapter extends DelegatingAdapter<Asset> {

    public AssetAdapter() {
        super(createAdapter());
    }

    private static JsonAdapter<Asset> createAdapter() {
        JsonAdapter<Asset> adapter = provider().c(Asset.class);
        // getClass() acts as a null check: a null adapter throws here, before the base class
        // receives it.
        adapter.getClass();
        return adapter;
    }

    private static com.squareup.moshi.e provider() {
        com.squareup.moshi.e provider = MoshiFactory.create();
        provider.getClass();
        return provider;
    }
}
