package com.peltador.android.util;

/**
 * Counts the pages (activities) the reader opens and which of them is in view, told by the base
 * activities' lifecycle: each page reports its creation, resume and pause.
 */
public final class PageTracker {

    private static final PageTracker INSTANCE = new PageTracker();

    private int pagesCreated;
    private int pageViews;
    private int resumedPages;

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onActivityCreated() {
        pagesCreated++;
    }

    /** A page came into view: one more page view. */
    public synchronized void onActivityResumed() {
        pageViews++;
        resumedPages++;
    }

    public synchronized void onActivityPaused() {
        if (resumedPages > 0) {
            resumedPages--;
        }
    }
}
