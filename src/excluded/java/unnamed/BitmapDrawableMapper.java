/*
 * Function object that turns a Bitmap into a v2s, carrying an info URI string, aspect ratio and
 * view size fixed at construction. Each apply call wraps the bitmap in a new BitmapDrawable bound
 * to the system Resources and parses the stored string into a Uri, so one mapper can be reused for
 * many bitmaps.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements iyw {
    public final String infoUri;
    public final double aspectRatio;
    public final int viewWidth;
    public final int viewHeight;

    public BitmapDrawableMapper(String infoUri, double aspectRatio, int viewWidth, int viewHeight) {
        this.infoUri = infoUri;
        this.aspectRatio = aspectRatio;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a Bitmap; any other object makes this cast throw ClassCastException
        // before anything is built.
        Bitmap bitmap = (Bitmap) o;
        return new v2s(
                new BitmapDrawable(Resources.getSystem(), bitmap),
                Uri.parse(this.infoUri),
                this.aspectRatio,
                this.viewWidth,
                this.viewHeight,
                null
        );
    }
}
