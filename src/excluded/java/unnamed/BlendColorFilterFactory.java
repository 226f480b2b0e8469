package unnamed;

import android.graphics.BlendModeColorFilter;

// Creates BlendModeColorFilter instances from a packed color and a blend mode.
public final class BlendColorFilterFactory {
    public static final BlendColorFilterFactory INSTANCE= new BlendColorFilterFactory();


    public final BlendModeColorFilter createColorFilter(long color, int blendMode) {
        // BlendModeColorFilter exists only from API level 29; the packed color is converted to an
        // ARGB int.
        return new BlendModeColorFilter(ColorParser.toArgb(color), androidx.compose.ui.graphics.a.a(blendMode));
    }
}
