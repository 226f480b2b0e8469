/*
 * Appends the Modifier that the block builds from Modifier.Companion, but only when isEnabled.
 * Otherwise the given modifier is returned unchanged and the block is never called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Conditional Modifiers
 */
public abstract class ModifierConditionals {
    public static final androidx.compose.ui.Modifier applyIf(
            final androidx.compose.ui.Modifier modifier,
            final boolean isEnabled,
            final Function1 block) {
        return isEnabled ? modifier.then((androidx.compose.ui.Modifier) block.invoke(androidx.compose.ui.Modifier.Companion)) : modifier;
    }
}
