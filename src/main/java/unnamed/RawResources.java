package unnamed;

public abstract class RawResources {
  /**
   * Raw resource ids written as literals. They must equal the R values of the same build.
   */
  public static int bna_allowlist = 2131886084;
  public static int keystore = 2131886115;
  /** The bundled fallback ribbon panels (BundledRibbonConfigSource); the code holds no number for it. */
  public static int ribbon_dev_panels = R.raw.ribbon_dev_panels;
  /** The bundled latest feed FeedFetcher reads when the beta "local feed" setting is on; the code holds no number for it. */
  public static int latest_feed = R.raw.latest_feed;

}
