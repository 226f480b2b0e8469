package unnamed;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the page event callback: the graph's page event handler, bound as the callback.
 */
public final class PageCallbackFactory {
    private PageCallbackFactory() {
    }

    public static PageEventReporter.Callback provide(PageEventHandler handler) {
        return Preconditions.checkNotNullFromProvides(handler);
    }
}
