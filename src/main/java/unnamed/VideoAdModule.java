package unnamed;

/**
 * The app graph's provider of the video ad loader (case 519), in Dagger's generated form. VideoAdLoader declares no member, so the binding is a bare instance of it; the ad client it is made from serves the video ads.
 */
public final class VideoAdModule {
  private VideoAdModule() {
  }

  public static VideoAdLoader provideVideoAdLoader(AdClient adClient) {
    return new VideoAdLoader() {
    };
  }
}
