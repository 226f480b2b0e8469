/*
 * Starts an ad load for an ad unit and passes the result to a callback, while subclasses expose
 * the loaded response and show it in an activity. The static load checks its inputs on the main
 * thread and initializes the shared config. It then runs either a background task or a foreground
 * task built from the parcelled request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AdLoader3 {
    public abstract AdResponse getResponse();

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Config is initialized before the remote flag below is read, since that lookup depends on
        // it.
        AdConfig.initialize(context);
        // The background path is used only when both this flag and the remote config flag are
        // true; otherwise the request is parcelled and the task is started from the calling
        // thread.
        if (((Boolean) LoadFlags.BACKGROUND_LOAD.get()).booleanValue()) {
            FlagKey flag = AdConfig.BACKGROUND_LOAD_ENABLED;
            if (((Boolean) ConfigProvider2.getInstance().get(flag)).booleanValue()) {
                AppExecutors.singleExecutor.execute(new BackgroundLoadTask(context, adUnitId, request, callback));
                return;
            }
        }
        new AdLoadTask(context, adUnitId, request.toParcel(), callback).load();
    }

    public static abstract class LoadCallback extends BaseLoadCallback {
    }
}
