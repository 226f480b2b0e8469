/*
 * Composable wrapper that builds the text field pointer modifier by delegating to
 * androidx.compose.foundation.text.k.c. It passes every argument except the composer and the
 * changed flags, and returns the delegate's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.Modifier;

public abstract class TextFieldPointerModifier {
    public static final Modifier textFieldPointer(Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, boolean enabled, FocusProperties2 focusProperties2, FocusOwner2 focusOwner2, androidx.compose.ui.focus.f focus, boolean readOnly, TextLayoutState textLayoutState, Composer composer, int changed) {
        // The trace start and end calls run only while a composition trace is in progress, so the
        // delegate call appears as one traced event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2147130620, changed, -1, "androidx.compose.foundation.text.textFieldPointer (TextFieldPointerModifier.android.kt:35)");
        }
        Modifier result = androidx.compose.foundation.text.k.c(modifier, textFieldSelectionManager, enabled, focusProperties2, focusOwner2, focus, readOnly, textLayoutState);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
