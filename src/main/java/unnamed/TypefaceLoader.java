package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads typefaces for views: by asset path (through FontLoader's cache; null when the file cannot be
 * loaded) or by font resource.
 */
public final class TypefaceLoader {
    private static final String TAG = "TypefaceLoader";

    private TypefaceLoader() {
    }

    /**
     * Returns the typeface in the asset file at {@code assetPath}, or null when it cannot be
     * loaded.
     */
    public static Typeface load(Context context, String assetPath) {
        try {
            return FontLoader.load(context, assetPath);
        } catch (RuntimeException e) {
            Log.e(TAG, "Error loading font: " + assetPath, e);
            return null;
        }
    }

    /**
     * Returns the typeface of the font resource {@code fontResId}.
     */
    public static Typeface load(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
