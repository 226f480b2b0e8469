package com.peltador.text.size;

import android.view.View;

/**
 * Keeps registered text at the reader's chosen size: each registration is scaled now and again
 * whenever the size changes, until it is unregistered.
 */
public interface TextSizeHandler {
    void register(Object host);

    void unregister(Object host);

    void registerViews(View root, int... ids);

    void unregisterViews(View root);

    void onDestroy();
}
