/*
 * Loads one bitmap at a time for a Uri, on AsyncTask's thread pool, and hands it to an optional
 * BitmapConsumer. load starts a BitmapFetchTask, which is given this loader; onBitmapLoaded stores
 * the result and notifies the callback. cancelPending stops any task and clears uri, bitmap and
 * loaded. These fields, with fetchTask, describe the single current request, so a new uri always
 * replaces the old one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.Preconditions;

public final class CastImageLoader {

    public final Context context;
    public final ImageHints imageHints;
    public Bitmap bitmap;
    public boolean loaded;
    public BitmapFetchTask fetchTask;
    public ImageCacheState imageCache;
    public BitmapConsumer callback;
    public Uri uri;

    public CastImageLoader(Context context) {
        this(context, new ImageHints(-1, 0, 0));
    }

    public CastImageLoader(Context context, ImageHints imageHints) {
        this.context = context;
        this.imageHints = imageHints;
        this.imageCache = new ImageCacheState();
        // No task exists yet, so this only puts uri, bitmap and loaded into their cleared state.
        this.cancelPending();
    }

    /**
     * Cancels any pending load and drops the callback.
     */
    public final void reset() {
        this.cancelPending();
        this.callback = null;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.loaded = true;
        if (this.callback != null) {
            this.callback.consumeBitmap(bitmap);
        }

        // Dropping the finished task means a later cancelPending will not try to cancel it.
        this.fetchTask = null;
    }

    public final void setCallback(BitmapConsumer callback) {
        this.callback = callback;
    }

    /**
     * Starts loading the given uri unless it is already the current one.
     *
     * @param uri uri to load; null cancels any pending load.
     * @return true when the uri is null or its image has already been loaded, false otherwise.
     */
    public final boolean load(Uri uri) {
        if (uri == null) {
            this.cancelPending();
            return true;
        } else {
            // After cancelPending, this.uri is null, so any non-null uri counts as new and starts
            // a fetch.
            if (!uri.equals(this.uri)) {
                this.cancelPending();
                this.uri = uri;
                // If either hint dimension is zero, width and height are both passed as 0.
                // Otherwise m1() is passed as the width and Y0() as the height.
                if (imageHints.m1() == 0 || this.imageHints.Y0() == 0) {
                    Context context = this.context;
                    this.fetchTask = new BitmapFetchTask(context, 0, 0, false, 2097152L, 5, 333, 10000, this);
                } else {
                    Context context = this.context;
                    ImageHints imageHints = this.imageHints;
                    int width = imageHints.m1();
                    int height = imageHints.Y0();
                    this.fetchTask = new BitmapFetchTask(context, width, height, false, 2097152L, 5, 333, 10000, this);
                }

                ((BitmapFetchTask) Preconditions.checkNotNull(this.fetchTask)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[]{(Uri) Preconditions.checkNotNull(this.uri)});
                return false;
            } else {
                // The same uri was requested again, so no new task is started. The result is true
                // only after onBitmapLoaded has run for it.
                return this.loaded ? true : false;
            }
        }
    }

    public final void cancelPending() {
        if (this.fetchTask != null) {
            this.fetchTask.cancel(true);
            this.fetchTask = null;
        }

        // Clearing uri makes the next load of the same uri start a fresh fetch rather than take
        // the "same uri" branch.
        this.uri = null;
        this.bitmap = null;
        this.loaded = false;
    }
}
