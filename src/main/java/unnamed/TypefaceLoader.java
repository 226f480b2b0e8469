package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces for views: by asset path (each path once, later calls get the cached typeface)
 * or by font resource.
 */
public final class TypefaceLoader {
    private static final String TAG = "TypefaceLoader";
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceLoader() {
    }

    /**
     * Returns the typeface in the asset file at {@code assetPath}, or null when it cannot be
     * loaded.
     */
    public static synchronized Typeface load(Context context, String assetPath) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                Log.e(TAG, "Error loading font: " + assetPath, e);
                return null;
            }
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }

    /**
     * Returns the typeface of the font resource {@code fontResId}.
     */
    public static Typeface load(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
