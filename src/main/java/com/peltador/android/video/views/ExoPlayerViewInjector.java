package com.peltador.android.video.views;

import com.peltador.android.media.MediaServiceConnection;

/**
 * The member of {@link ExoPlayerView} that the view component sets; the method only assigns the
 * field.
 */
public abstract class ExoPlayerViewInjector {
  public static void injectMediaServiceConnection(ExoPlayerView instance, MediaServiceConnection mediaServiceConnection) {
    instance.mediaServiceConnection = mediaServiceConnection;
  }
}
