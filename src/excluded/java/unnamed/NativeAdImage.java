/*
 * Copies an image source's drawable, URI, scale, width and height into final fields once, in the
 * constructor, so the getters only return those fields and never call the source again. Each read
 * is guarded on its own: a RemoteException is logged and only that value falls back to a default,
 * while the other values are still read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeAdImage extends ImageAsset {
    public final Drawable drawable;

    public final Uri uri;

    public final double scale;

    public final int width;

    public final int height;

    public NativeAdImage(NativeAdImageSource source) {
        Drawable drawableValue;
        int heightValue = -1;
        this.source = source;
        try {
            AdRequest adRequest = source.getDrawableWrapper();
            // A null wrapper gives a null drawable without calling unwrap.
            drawableValue = adRequest != null ? (Drawable) WrapperUtils.unwrap(adRequest) : null;
        } catch (RemoteException ex) {
            AdsLog.log("", ex);
            drawableValue = null;
        }
        this.drawable = drawableValue;
        Uri uriValue = null;
        try {
            uriValue = source.getUri();
        } catch (RemoteException ex2) {
            AdsLog.log("", ex2);
        }
        this.uri = uriValue;
        // Fallbacks used when the matching read fails: scale 1.0, width and height -1.
        double doubleResult = 1.0;
        try {
            doubleResult = source.getScale();
        } catch (RemoteException ex3) {
            AdsLog.log("", ex3);
        }
        this.scale = doubleResult;
        int widthValue = -1;
        try {
            widthValue = source.getWidth();
        } catch (RemoteException ex4) {
            AdsLog.log("", ex4);
        }
        this.width = widthValue;
        try {
            heightValue = source.getHeight();
        } catch (RemoteException ex5) {
            AdsLog.log("", ex5);
        }
        this.height = heightValue;
    }

    /**
     * Kept as passed in; none of the getters consult it.
     */
    public final NativeAdImageSource source;

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
