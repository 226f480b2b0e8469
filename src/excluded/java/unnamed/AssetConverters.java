package unnamed;

import com.peltador.android.api.cms.Asset;

public abstract class AssetConverters {
    /**
     * Pairs the asset's safe URI with the getUrlOrEmpty value in one reference.
     */
    public static final AssetReference fromAsset(Asset asset) {
        return new UriAssetReference(asset.getSafeUri(), asset.getUrlOrEmpty());
    }
}
