/*
 * Single callback, invoked with no arguments, that signals completion.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
