package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onEnter may be null; then Enter does nothing and the event still passes on.
 */
public final class EnterKeyListener implements Function1 {
    public final Function0 onEnter;

    public EnterKeyListener(Function0 onEnter) {
        this.onEnter = onEnter;
    }

    // Runs the callback on the Enter key without consuming the event.
    public final Boolean onKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        // KEYCODE_ENTER is reported for both press and release, so only the press calls onEnter.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            Function0 function = this.onEnter;
            if (function != null) {
                function.invoke();
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object event) {
        return onKeyEvent(((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent());
    }
}
