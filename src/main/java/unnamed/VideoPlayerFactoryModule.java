package unnamed;

import com.peltador.android.api.config.model.AppConfig;

/**
 * The app graph's provider of the video player factory (case 518, mediaDataSourceProvider, which mediaPlayer() reads as the VideoPlayerFactory), in Dagger's generated form. VideoPlayerFactory takes no dependency, so the ad loader, the media source factory and the app config go unused.
 */
public final class VideoPlayerFactoryModule {
  private VideoPlayerFactoryModule() {
  }

  public static VideoPlayerFactory provideVideoPlayerFactory(VideoAdLoader videoAdLoader,
      VideoMediaSourceFactory videoMediaSourceFactory, AppConfig appConfig) {
    return new VideoPlayerFactory();
  }
}
