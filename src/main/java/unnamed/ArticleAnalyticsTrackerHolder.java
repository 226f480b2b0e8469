package unnamed;

import dagger.Lazy;

/**
 * Holds the article analytics tracker lazily: building the holder does not build the tracker.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class ArticleAnalyticsTrackerHolder {
    public final Lazy articleAnalyticsTracker;

    public ArticleAnalyticsTrackerHolder(Lazy articleAnalyticsTracker) {
        this.articleAnalyticsTracker = articleAnalyticsTracker;
    }
}
