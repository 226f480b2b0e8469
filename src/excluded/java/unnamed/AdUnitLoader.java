/*
 * Abstract ad unit with a static load entry point; subclasses supply getAdapter and show. load
 * checks that all four arguments are non-null and that it runs on the main thread, then
 * initializes AdConfig. After that it either queues a BackgroundAdLoad on a single executor or
 * passes the parcelled request straight to AdLoadRequest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AdUnitLoader {
    public abstract AdAdapter getAdapter();

    public static void load(final Context context, final String adUnitId, final AdRequestData adRequest, final LoadCallback loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdConfig.initialize(context);
        // Background loading needs both the AdFlags switch and the ConfigProvider flag to be true;
        // if either is false, the request goes directly to AdLoadRequest on the calling thread.
        if (((Boolean) AdFlags.BACKGROUND_LOADING.get()).booleanValue()) {
            if (((Boolean) ConfigProvider.getInstance().getValue(AdConfig.BACKGROUND_LOAD_FLAG)).booleanValue()) {
                AppExecutors.singleExecutor.execute(new BackgroundAdLoad(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        new AdLoadRequest(context, adUnitId).load(adRequest.toParcel(), loadCallback);
    }

    public abstract void show(Activity activity, ShowCallback appOpenAdShowCallback);
}
