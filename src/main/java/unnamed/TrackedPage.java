package unnamed;

/**
 * The page a tracker reports its dock events from, by the name it sends as the module.
 * {@link Companion#defaultPage} is the Play tab, the page the games cards stand on.
 */
public final class TrackedPage {
    public static final Companion Companion = new Companion();

    public final String pageName;

    public TrackedPage(String pageName) {
        this.pageName = pageName;
    }

    public final String getPageName() {
        return pageName;
    }

    public static final class Companion {
        public final TrackedPage defaultPage = new TrackedPage("play-tab");

        private Companion() {
        }
    }
}
