package unnamed;

/**
 * The page that an {@link AdsPerformanceTracker} reports its ad events for: its page type (the
 * "pageType" of each ads performance event), or null while no page is known.
 */
public interface AdPageInfo {
    String getPageType();
}
