package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Abstract holder for a static factory; never instantiated.
 */
public abstract class KeyboardActionsFactory {
    // The same callback handles every IME action.
    public static final androidx.compose.foundation.text.g create(Function1 function1) {
        // All six slots get the same function, so their order doesn't matter.
        return new androidx.compose.foundation.text.g(function1, function1, function1, function1, function1, function1);
    }
}
