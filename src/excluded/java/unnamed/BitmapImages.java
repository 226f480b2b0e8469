/*
 * Converts between integer bitmap config codes taken from ImageDefaults and Android Bitmap.Config
 * values, and moves bitmaps into and out of the AndroidBitmapImage wrapper. The two config maps
 * are not inverses: several Bitmap.Config values share the argb8888 code, so a round trip can
 * change the config. Unwrapping works only for AndroidBitmapImage; any other BitmapImage kind is
 * reported through ErrorReporter.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public abstract class BitmapImages {
    public static final Bitmap.Config toBitmapConfig(int config) {
        // Tests the code with isConfig against argb8888, alpha8, rgb565, rgbaF16 and hardware in
        // that order and takes the first match; a code matching none of them falls back to
        // ARGB_8888.
        return ImageDefaults.isConfig(config, ImageDefaults.INSTANCE.getArgb8888()) ? Bitmap.Config.ARGB_8888 : ImageDefaults.isConfig(config, ImageDefaults.INSTANCE.getAlpha8()) ? Bitmap.Config.ALPHA_8 : ImageDefaults.isConfig(config, ImageDefaults.INSTANCE.getRgb565()) ? Bitmap.Config.RGB_565 : ImageDefaults.isConfig(config, ImageDefaults.INSTANCE.getRgbaF16()) ? Bitmap.Config.RGBA_F16 : ImageDefaults.isConfig(config, ImageDefaults.INSTANCE.getHardware()) ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static final int fromBitmapConfig(Bitmap.Config config) {
        // ARGB_4444 maps to the argb8888 code, so toBitmapConfig(fromBitmapConfig(ARGB_4444))
        // gives ARGB_8888. The comparisons use ==, so a null config or any unlisted one also
        // yields the argb8888 code without throwing.
        return config == Bitmap.Config.ALPHA_8 ? ImageDefaults.INSTANCE.getAlpha8() : config == Bitmap.Config.RGB_565 ? ImageDefaults.INSTANCE.getRgb565() : config == Bitmap.Config.ARGB_4444 ? ImageDefaults.INSTANCE.getArgb8888() : config == Bitmap.Config.RGBA_F16 ? ImageDefaults.INSTANCE.getRgbaF16() : config == Bitmap.Config.HARDWARE ? ImageDefaults.INSTANCE.getHardware() : ImageDefaults.INSTANCE.getArgb8888();
    }

    /**
     * Returns the bitmap held by an AndroidBitmapImage; for any other type it reports the failure
     * and, if report returns, gives back null, so callers must handle null.
     */
    public static final Bitmap asAndroidBitmap(BitmapImage bitmapImage) {
        if (bitmapImage instanceof AndroidBitmapImage) {
            return ((AndroidBitmapImage) bitmapImage).getBitmap();
        }
        ErrorReporter.report("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static final BitmapImage asBitmapImage(Bitmap bitmap) {
        return new AndroidBitmapImage(bitmap);
    }

    public static final BitmapImage createBitmapImage(int width, int height, int config, boolean hasAlpha, ColorSpace colorSpace) {
        toBitmapConfig(config);
        // The raw int config, not a Bitmap.Config, goes to AndroidBitmaps.createBitmap along with
        // the size, alpha flag and color space, and the new bitmap is wrapped.
        return new AndroidBitmapImage(AndroidBitmaps.createBitmap(width, height, config, hasAlpha, colorSpace));
    }
}
