/*
 * Maps a request string to an Android WebResourceResponse. DEFAULT exposes the single Default
 * instance, which its private constructor keeps unique.
 */
package com.peltador.android.resourcedownloader;

import android.webkit.WebResourceResponse;

public interface WebResourceLoader {
    Default DEFAULT = Default.INSTANCE;

    WebResourceResponse interceptRequest(String str);

    // Kotlin companion object
    final class Default {
        static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
