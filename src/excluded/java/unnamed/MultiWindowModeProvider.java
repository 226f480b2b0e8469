/*
 * Lets callers register and unregister listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);
}
