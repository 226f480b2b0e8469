package unnamed;

public abstract class BetaFeedStrings {
    public static int beta_feed_local = 0x7f1400cb;
}
