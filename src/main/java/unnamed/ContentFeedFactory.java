package unnamed;

/**
 * The app graph's provider of the content feed (case 493), in Dagger's generated form.
 */
public final class ContentFeedFactory {
  private ContentFeedFactory() {
  }

  public static ContentFeed provide(ContentFeedApi api) {
    return new ContentFeed(api);
  }
}
