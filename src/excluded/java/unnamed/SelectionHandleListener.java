/*
 * Declares start, drag and stop callbacks for a handle, plus boolean checks of a position against
 * the start and end handles.
 */
package unnamed;

public interface SelectionHandleListener {
    boolean onHandleStart(long position, androidx.compose.foundation.text.selection.f handle);

    boolean onHandleDrag(long position, androidx.compose.foundation.text.selection.f handle, int flags);

    void onHandleStop();

    boolean containsStartHandle(long position);

    boolean containsEndHandle(long position);
}
