/*
 * Callback for asset loading: it receives a loaded Asset, an action on an asset with originalUrl
 * and realUrl, and the loading state.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;

public interface AssetCallback {

    void onAssetLoaded(Asset asset);

    void onAssetAction(final Asset asset, String originalUrl, String realUrl);

    void setLoading(boolean isLoading);
}
