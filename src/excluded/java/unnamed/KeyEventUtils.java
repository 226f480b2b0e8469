/*
 * Installs a final key handler on a Compose modifier that turns D-pad key-down events into focus
 * moves or a start call. Keys are matched through matchesKeyCode, which turns the event's key back
 * into a native code and compares it with the given number.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public abstract class KeyEventUtils {
    public static final boolean hasKeyCode(KeyEvent keyEvent, int i) {
        return matchesKeyCode(keyEvent, i);
    }

    /**
     * The handler returns true only when focus actually moved or code 23 arrived; every other
     * event passes on as unhandled.
     */
    public static final androidx.compose.ui.b onDirectionalKeyEvent(androidx.compose.ui.b modifier, FocusOwner2 focusOwner2, FocusManager focusManager) {
        return ModifierHandlersKt.withFinalHandler(modifier, new Function1<KeyEventWrapper, Boolean>() {
            @Override
            public Boolean invoke(KeyEventWrapper keyEventWrapper) {
                KeyEvent keyEvent = keyEventWrapper.getNativeKeyEvent();
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Only key-down events from a D-pad that is physical or arrives over HDMI, never from a keyboard
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)) {
                    if (!device.isVirtual() || keyEvent.getSource() == 33554433) {
                        if (KeyEventTypes.isSame(KeyEventConverter.getType(keyEvent), KeyEventTypes.Companion.getKeyDown()) && keyEvent.getSource() != 257) {
                            // Codes 19 to 22 are Android's D-pad up, down, left and right key
                            // codes, and each picks a different direction from b_4.
                            if (KeyEventUtils.hasKeyCode(keyEvent, 19)) {
                                handled = focusManager.moveFocus(androidx.compose.ui.focus.b.b_4.h());
                            } else if (KeyEventUtils.hasKeyCode(keyEvent, 20)) {
                                handled = focusManager.moveFocus(androidx.compose.ui.focus.b.b_4.a());
                            } else if (KeyEventUtils.hasKeyCode(keyEvent, 21)) {
                                handled = focusManager.moveFocus(androidx.compose.ui.focus.b.b_4.d());
                            } else if (KeyEventUtils.hasKeyCode(keyEvent, 22)) {
                                handled = focusManager.moveFocus(androidx.compose.ui.focus.b.b_4.g());
                            } else if (KeyEventUtils.hasKeyCode(keyEvent, 23)) {
                                // Code 23 counts as handled even when focusOwner2 has no listener
                                // to start.
                                StartStopListener listener = focusOwner2.getListener();
                                if (listener != null) {
                                    listener.start();
                                }
                                handled = true;
                            }
                            // A key-down that passes the filters but carries any other code
                            // returns false here.
                            return handled;
                        }
                    }
                }
                return false;
            }
        });
    }

    public static final boolean matchesKeyCode(KeyEvent keyEvent, int i) {
        return KeyCodeConverter.getNativeKeyCode(KeyEventConverter.getKey(keyEvent)) == i;
    }
}
