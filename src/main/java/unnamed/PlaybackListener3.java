/*
 * Base playback listener whose event hooks all do nothing, so a subclass overrides only the events
 * it needs.
 */
package unnamed;

public abstract class PlaybackListener3 {
  public void onPlaybackStarted() {
  }

  public void onPlaybackPaused() {
  }

  public void onMetadataChanged(PlaybackMetadata metadata) {
  }

  public void onPlaybackEnded() {
  }

  public void onBuffering() {
  }

  public void onSeekComplete() {
  }

  public void onError() {
  }
}
