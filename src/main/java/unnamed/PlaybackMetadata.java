package unnamed;

/**
 * The metadata PlaybackListener3.onMetadataChanged is told of; its listeners read nothing from it.
 */
public interface PlaybackMetadata {
}
