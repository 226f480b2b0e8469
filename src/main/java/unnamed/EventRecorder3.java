/*
 * Callback that records an event described by two strings.
 */
package unnamed;

public interface EventRecorder3 {
    void record(String first, String second);
}
