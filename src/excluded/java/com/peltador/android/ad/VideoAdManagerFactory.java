package com.peltador.android.ad;

import com.peltador.android.media.video.MediaVideoAdManagerImpl;
import com.peltador.android.media.video.VideoAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAdManagerFactory implements Factory<VideoAdManager> {
  /**
   * Provides the VideoAdManager that AdModule binds for the given implementation, passed through
   * checkNotNull.
   */
  public static VideoAdManager createVideoAdManager(MediaVideoAdManagerImpl mediaVideoAdManager) {
    return Preconditions.checkNotNull(AdModule.INSTANCE.bindVideoAdManager(mediaVideoAdManager));
  }
}
