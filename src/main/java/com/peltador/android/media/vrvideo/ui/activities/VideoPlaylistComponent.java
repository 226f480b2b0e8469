package com.peltador.android.media.vrvideo.ui.activities;

/**
 * The generated component is cast to this type in VideoPlaylistBaseActivity.inject().
 */
public interface VideoPlaylistComponent {
  /**
   * Injects the dependencies of a VideoPlaylistActivity instance.
   */
  void injectActivity(VideoPlaylistActivity activity);
}
