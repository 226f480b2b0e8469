/*
 * Declares no members of its own; it implements Recorder2 with whatever defaults that interface
 * provides.
 */
package unnamed;

public final class NoOpRecorder implements Recorder2 {
}
