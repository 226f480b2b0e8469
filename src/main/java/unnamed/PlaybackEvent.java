package unnamed;

/**
 * The event a PlaybackListener4 is handed when playback starts or stops.
 */
public interface PlaybackEvent {
}
