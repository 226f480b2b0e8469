/*
 * Applies a modifier conditionally. When t is non-null, function2 builds a modifier from
 * Modifier.Companion and t, and it is chained after b with then; when t is null, b is returned
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ModifierExtensions3 {
    public static final androidx.compose.ui.Modifier applyIfNotNull(androidx.compose.ui.Modifier b,
                                                                                      Object t, Function2 function2) {
        b.getClass();
        function2.getClass();
        if (t != null) {
            // b and function2 must be non-null, but t may be null. The result of function2 is cast
            // to Modifier, so any other return type throws ClassCastException.
            return b.then((androidx.compose.ui.Modifier) function2.invoke(androidx.compose.ui.Modifier.Companion, t));
        }
        return b;
    }
}
