/*
 * Serves an in-memory Bitmap as a Coil fetch result without reading anything. The nested factory
 * casts the request data to Bitmap and pairs it with a context holder. fetch wraps the bitmap in a
 * BitmapDrawable tied to the app's Resources, converts that through PainterBitmapUtils, and
 * reports the result with DataSource.MEMORY.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil3.decode.DataSource;

public final class BitmapFetcher implements Fetcher {

    public final Bitmap bitmap;

    public final AppContextHolder contextSource;

    public BitmapFetcher(Bitmap bitmap, AppContextHolder contextSource) {
        this.bitmap = bitmap;
        this.contextSource = contextSource;
    }

    @Override
    public Object fetch(SuspendContinuation continuation) {
        Resources resources = this.contextSource.getContext().getResources();
        FetchedImage image = PainterBitmapUtils.toPainter(
                new BitmapDrawable(resources, this.bitmap));
        return new ImageFetchResult(image, false, DataSource.MEMORY);
    }

    public final static class BitmapFetcherFactory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, AppContextHolder contextSource, coil3.e loader) {
            // The cast throws ClassCastException when data is not a Bitmap, so this factory only
            // works for Bitmap requests.
            return create((Bitmap) data, contextSource, loader);
        }

        public Fetcher create(Bitmap bitmap2, AppContextHolder contextSource, coil3.e loader) {
            return new BitmapFetcher(bitmap2, contextSource);
        }
    }
}
