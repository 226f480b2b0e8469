/*
 * Returns the result of passing a FocusChangedElement built from the callback to the given value's
 * k method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    public static final androidx.compose.ui.b withCallback(androidx.compose.ui.b modifier, Function1 function1) {
        return modifier.k(new FocusChangedElement(function1));
    }
}
