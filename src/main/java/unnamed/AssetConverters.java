/*
 * Builds a SimpleSaveable from the values of the asset's getSafeUri and getUrlOrEmpty.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;

public abstract class AssetConverters {
    public static final Saveable fromAsset(Asset asset) {
        return new SimpleSaveable(asset.getSafeUri(), asset.getUrlOrEmpty());
    }
}
