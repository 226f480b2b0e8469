package unnamed;

/**
 * Non-final aliases of the listen module's R.drawable ids, copied from R when this class
 * initializes.
 */
public abstract class ListenDrawables {
    public static int ic_listen_tab = R.drawable.ic_listen_tab;
}
