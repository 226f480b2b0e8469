/*
 * Receives pointer events together with their dispatch pass, plus a cancel notification.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerEventHandler extends AnimationHandle {
    void onPointerEvent(PointerEventData pointerEvent, PointerEventPass pass);

    void onCancel();
}
