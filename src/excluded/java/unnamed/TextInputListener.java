/*
 * Callback contract for text input: edit command lists, IME actions, input events, raw key events,
 * and six boolean state flags.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public interface TextInputListener {
    void onEditCommands(List commands);

    void onImeAction(int imeAction);

    void onInputEvent(androidx.compose.ui.text.input.e event);

    void onKeyEvent(KeyEvent keyEvent);

    void onStateChanged(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);
}
