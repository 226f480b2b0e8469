/*
 * Converts between Image wrappers, Android Drawables and Bitmaps. toDrawable and toPainter unwrap
 * a matching wrapper type or wrap the other side. toBitmap picks a config and passes it to
 * toBitmapWithConfig, which returns the existing bitmap on an exact match or draws the image into
 * a new one. The Default variants replace the parameters their mask selects before delegating.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class PainterBitmapUtils {
    /**
     * A DrawableImage yields its own drawable, a BitmapImage a new BitmapDrawable over its bitmap,
     * and any other Image is wrapped in an ImageDrawable.
     */
    public static final Drawable toDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).getDrawable();
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).getBitmap());
        }
        return new ImageDrawable(image);
    }

    public static final BitmapImage toBitmapWrapper(Bitmap bitmap, boolean shareable) {
        return new BitmapImage(bitmap, shareable);
    }

    public static final Image toPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Mask 1 makes toBitmapWrapperDefault replace the false passed here with true, so this
            // wrapper is created shareable.
            return toBitmapWrapperDefault(((BitmapDrawable) drawable).getBitmap(), false, 1, null);
        }
        return new DrawableImage(drawable, false);
    }

    // Bit 0 of the mask selects the default value for the flag
    public static BitmapImage toBitmapWrapperDefault(Bitmap bitmap, boolean shareable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            shareable = true;
        }
        return toBitmapWrapper(bitmap, shareable);
    }

    public static final Bitmap toBitmap(Image image, int width, int height) {
        Bitmap.Config config;
        if (image instanceof BitmapImage) {
            config = ((BitmapImage) image).getBitmap().getConfig();
        } else {
            config = null;
        }
        // Non-bitmap images, and bitmaps whose getConfig returns null, fall back to ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return toBitmapWithConfig(image, width, height, config);
    }

    public static final Bitmap toBitmapWithConfig(Image image, int width, int height, Bitmap.Config config) {
        if (image instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) image;
            // Width, height and config must all match for the original bitmap to be returned
            // itself; for example, a 100x100 bitmap requested at 50x50 is redrawn into a new 50x50
            // bitmap.
            if (bitmapImage.getBitmap().getWidth() == width && bitmapImage.getBitmap().getHeight() == height && bitmapImage.getBitmap().getConfig() == config) {
                return bitmapImage.getBitmap();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        image.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Bits 0 and 1 of the mask fall back to the image's own width and height
    public static Bitmap toBitmapDefault(Image image, int width, int height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = image.getWidth();
        }
        if ((mask & 2) != 0) {
            height = image.getHeight();
        }
        return toBitmap(image, width, height);
    }
}
