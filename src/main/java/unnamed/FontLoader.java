package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from font files in the app's assets, each path once; later calls get the cached
 * typeface.
 */
public final class FontLoader {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontLoader() {
    }

    public static synchronized Typeface load(Context context, String assetPath) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
