package unnamed;

/**
 * Non-final aliases of the shows module's R.drawable ids, copied from R when this class
 * initializes.
 */
public abstract class ShowsDrawables {
    public static int ic_shows_tab = R.drawable.ic_shows_tab;
}
