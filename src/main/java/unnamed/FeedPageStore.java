package unnamed;


/**
 * The feed page store over the mobile-preview parameters the feed pages are fetched with.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class FeedPageStore {
    public final MobilePreviewParams mobilePreviewParams;

    public FeedPageStore(MobilePreviewParams mobilePreviewParams) {
        this.mobilePreviewParams = mobilePreviewParams;
    }
}
