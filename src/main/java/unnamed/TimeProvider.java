/*
 * Declares a single method that returns a timestamp as a long.
 */
package unnamed;

public interface TimeProvider {
  long getTimestamp();
}
