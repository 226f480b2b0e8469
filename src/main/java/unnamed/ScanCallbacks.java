/*
 * Declares three no-argument, no-result callbacks for start, end and cancel.
 */
package unnamed;

public interface ScanCallbacks {
    void onEnd();
    void onStart();
    void onCancel();
}
