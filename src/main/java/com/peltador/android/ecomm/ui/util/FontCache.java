package com.peltador.android.ecomm.ui.util;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from asset paths, kept for the life of the process so each font file is decoded
 * once. A path that was never put gives null; the caller loads the font and puts it.
 */
public final class FontCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontCache() {
    }

    public static synchronized Typeface get(String assetPath) {
        return CACHE.get(assetPath);
    }

    public static synchronized void put(String assetPath, Typeface typeface) {
        CACHE.put(assetPath, typeface);
    }
}
