/*
 * Creates bitmap handles. The $default form fills in omitted arguments and then calls the full
 * form, which passes everything to the bitmap image creator.
 */
package unnamed;

public abstract class ImageBitmapFactory {

    public static BitmapHandle createImageBitmap$default(
            int width,
            int height,
            int config,
            boolean hasAlpha,
            androidx.compose.ui.graphics.colorspace.c colorSpace,
            int mask,
            Object marker
    ) {
        // Bit 4 of the mask selects the default format, bit 8 forces alpha on and bit 16 takes the
        // library's default color space. Width and height have no default. For example, mask 12
        // replaces config, sets hasAlpha to true and keeps the caller's color space.
        if ((mask & 4) != 0) {
            config = ImageDefaults.defaults.getDefaultFormat();
        }
        if ((mask & 8) != 0) {
            hasAlpha = true;
        }
        if ((mask & 16) != 0) {
            colorSpace = androidx.compose.ui.graphics.colorspace.e.a.A();
        }
        return createImageBitmap(width, height, config, hasAlpha, colorSpace);
    }

    public static final BitmapHandle createImageBitmap(
            int width,
            int height,
            int config,
            boolean hasAlpha,
            androidx.compose.ui.graphics.colorspace.c colorSpace
    ) {
        return BitmapImages.createBitmapImage(width, height, config, hasAlpha, colorSpace);
    }
}
