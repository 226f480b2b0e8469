package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Conditional Modifiers
 */
public abstract class ModifierConditionals {
    public static final androidx.compose.ui.b applyIf(
            final androidx.compose.ui.b modifier,
            final boolean isEnabled,
            final Function1 block) {
        // When disabled, block is never invoked and the modifier comes back unchanged.
        return isEnabled ? modifier.k((androidx.compose.ui.b) block.invoke(modifier)) : modifier;
    }
}
