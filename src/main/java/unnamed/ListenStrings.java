package unnamed;

/**
 * Non-final aliases of the listen module's R.string ids, copied from R when this class
 * initializes.
 */
public abstract class ListenStrings {
    public static int listen_tab_title = R.string.listen_tab_title;
    public static int listen_tab_testTag = R.string.listen_tab_testTag;
}
