/*
 * Turns the result of one asynchronous asset load into a single display call on the view, then
 * calls finish. On success, the asset's runtime type picks the display. Video, image and slideshow
 * assets go to showMedia, audio goes to showAudio, and any other type goes to showAsset. On
 * failure the view shows a no-network message when offline. When online it opens the asset URL
 * from the extras in place of the failed load, or shows a retry message if that URL is missing or
 * empty.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.os.Bundle;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.SlideshowAsset;
import com.peltador.android.api.cms.VideoAsset;

import io.reactivex.observers.DisposableSingleObserver;

public final class AssetObserver extends DisposableSingleObserver<Asset> {
    public final Bundle extras;
    public final NetworkStatus networkMonitor;
    public final AssetView view;

    public AssetObserver(AssetView assetView, Bundle extras, NetworkStatus networkMonitor) {
        this.view = assetView;
        this.extras = extras;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public void onSuccess(Asset asset) {
        handleAsset(asset);
    }

    public void handleAsset(Asset asset) {
        if (asset instanceof VideoAsset) {
            this.view.showMedia(asset);
        } else if (asset instanceof AudioAsset) {
            this.view.showAudio((AudioAsset) asset);
        } else if (!(asset instanceof ImageAsset) && !(asset instanceof SlideshowAsset)) {
            this.view.showAsset(asset);
        } else {
            this.view.showMedia(asset);
        }
        this.view.finish();
    }

    @Override
    public void onError(Throwable error) {
        if (!this.networkMonitor.isConnected()) {
            this.view.showError(com.peltador.android.R.string.no_network_message);
        } else {
            String string = this.extras.getString("com.peltador.android.extra.ASSET_URL");
            String string2 = this.extras.getString("com.peltador.android.extra.ASSET_URI");
            if (string == null || string.length() == 0) {
                this.view.showError(ErrorStrings.fail_load_retry);
            } else {
                this.view.openUrl(string, string2);
            }
        }
        this.view.finish();
    }
}
