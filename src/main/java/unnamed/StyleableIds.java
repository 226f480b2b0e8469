package unnamed;

/**
 * Non-final aliases of R.styleable entries, copied from R when this class initializes.
 */
public abstract class StyleableIds {
    public static int[] DefaultArticleSummary = R.styleable.DefaultArticleSummary;
    public static int DefaultArticleSummary_isLede = R.styleable.DefaultArticleSummary_isLede;
}
