/*
 * Copies the app's R.string.beta_feed_local resource ID into a static int field that is not final.
 */
package unnamed;

public abstract class BetaFeedStrings {
    public static int beta_feed_local = com.peltador.android.R.string.beta_feed_local;
}
