package unnamed;

/**
 * Non-final aliases of R.drawable ids shared between modules; each value is copied from R when
 * this class initializes.
 */
public abstract class SharedDrawables {
    public static int ic_story_comment_bubble = R.drawable.ic_story_comment_bubble;
}
