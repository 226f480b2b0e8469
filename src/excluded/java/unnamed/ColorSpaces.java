/*
 * Converts a Compose color space to android.graphics.ColorSpace by delegating to
 * ColorSpaceConverter.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaces {
    public static final ColorSpace toAndroidColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return ColorSpaceConverter.toAndroidColorSpace(colorSpace);
    }
}
