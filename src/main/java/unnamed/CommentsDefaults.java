package unnamed;

/**
 * A binding of the app's graph, made through Dagger's create() form with no dependencies for each
 * ArticleHybridController; no code uses any of its members.
 */
public final class CommentsDefaults {
    private CommentsDefaults() {}

    public static CommentsDefaults create() {
        return new CommentsDefaults();
    }
}
