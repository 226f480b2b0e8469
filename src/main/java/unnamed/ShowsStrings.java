package unnamed;

/**
 * Non-final aliases of the shows module's R.string ids; each value is copied from R when this
 * class initializes.
 */
public abstract class ShowsStrings {
    public static int shows_follow_error = R.string.shows_follow_error;
    public static int shows_follow_unavailable = R.string.shows_follow_unavailable;
    public static int shows_unfollow_error = R.string.shows_unfollow_error;
    public static int shows_tab_title = R.string.shows_tab_title;
    public static int shows_tab_testTag = R.string.shows_tab_testTag;
}
