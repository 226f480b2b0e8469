package unnamed;

/**
 * Interface for tracking whether an object has been started.
 */
public interface Startable {
  boolean isStarted();
}
