/*
 * Callback interface with a single no-argument onCompleted method.
 */
package unnamed;

public interface CompletionListener2 {
    void onCompleted();
}
