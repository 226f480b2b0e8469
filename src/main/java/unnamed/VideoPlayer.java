package unnamed;

/**
 * A player that can be handed to another video: {@link #reset} stops it and drops its media.
 */
public interface VideoPlayer {
    void reset();
}
