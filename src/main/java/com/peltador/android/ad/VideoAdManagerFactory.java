/*
 * Supplies the VideoAdManager binding by passing a MediaVideoAdManagerImpl through
 * AdModule.bindVideoAdManager. An instance built by create() pulls the implementation from its
 * provider on each get(). The static createVideoAdManager and provide take an implementation
 * directly, and all these routes end in the same null check.
 */
package com.peltador.android.ad;

import com.peltador.android.media.video.MediaVideoAdManagerImpl;
import com.peltador.android.media.video.VideoAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoAdManagerFactory implements Factory<VideoAdManager> {
  private final Provider<MediaVideoAdManagerImpl> mediaVideoAdManagerProvider;

  public VideoAdManagerFactory(Provider<MediaVideoAdManagerImpl> mediaVideoAdManagerProvider) {
    this.mediaVideoAdManagerProvider = mediaVideoAdManagerProvider;
  }

  @Override
  public VideoAdManager get() {
    return createVideoAdManager(mediaVideoAdManagerProvider.get());
  }

  public static VideoAdManagerFactory create(Provider<MediaVideoAdManagerImpl> mediaVideoAdManagerProvider) {
    return new VideoAdManagerFactory(mediaVideoAdManagerProvider);
  }

  public static VideoAdManager createVideoAdManager(MediaVideoAdManagerImpl mediaVideoAdManager) {
    // A null result from bindVideoAdManager stops here with an exception instead of reaching
    // callers.
    return Preconditions.checkNotNull(AdModule.INSTANCE.bindVideoAdManager(mediaVideoAdManager));
  }

  /** The graph's name for {@link #createVideoAdManager}. */
  public static VideoAdManager provide(MediaVideoAdManagerImpl mediaVideoAdManager) {
    return createVideoAdManager(mediaVideoAdManager);
  }
}
