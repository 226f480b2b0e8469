/*
 * Contract for a drag selection: start and update it from a PositionSource using long positions
 * and flags, clear it, get or set the handle offset and state, and scroll.
 */
package unnamed;


public interface SelectionDragController {
    SelectableItem adjustHandleOffset(SelectableItem dragPosition);

    void beginSelection(PositionSource conversion, long commitSelection, androidx.compose.foundation.text.selection.f cropMode, boolean bounds);

    void clearSelection();

    long getHandleOffset();

    HandleState getHandleState();

    void scrollToOffset(long offset);

    void setHandleOffset(SelectableItem offset);

    boolean updateSelection(PositionSource startOffset, long isStartHandle, long previousDragPosition, boolean rawDragPosition, androidx.compose.foundation.text.selection.f lastPosition, boolean modifier);

    void updateDragPosition(long from);
}
