package com.peltador.android.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the home-screen widget needs to know of the reader's saves: the urls and article ids saved
 * or unsaved since {@link #start()}. Nothing is tracked before start.
 */
public final class WidgetTracker {

    private static WidgetTracker instance;

    private final Set<String> savedUrls = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> savedCmsIds = Collections.synchronizedSet(new HashSet<String>());
    private volatile boolean started;

    private WidgetTracker() {
    }

    public static synchronized WidgetTracker getInstance() {
        if (instance == null) {
            instance = new WidgetTracker();
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    public void markSaved(String url) {
        if (started && url != null) {
            savedUrls.add(url);
        }
    }

    public void markUnsaved(String url) {
        if (started && url != null) {
            savedUrls.remove(url);
        }
    }

    public void onArticleSaved(String cmsId) {
        if (started && cmsId != null) {
            savedCmsIds.add(cmsId);
        }
    }

    public void onArticleUnsaved(String cmsId) {
        if (started && cmsId != null) {
            savedCmsIds.remove(cmsId);
        }
    }
}
