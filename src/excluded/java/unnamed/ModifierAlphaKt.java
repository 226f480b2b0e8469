/*
 * Applies an alpha to a Compose modifier; an alpha of exactly 1 returns the modifier as given
 * instead of passing it through graphics.k.g.
 */
package unnamed;

public abstract class ModifierAlphaKt {
    public static final androidx.compose.ui.b withAlpha(androidx.compose.ui.b modifier, float alpha) {
        if (alpha == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.k.g(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 0, null, 520187, null);
    }
}
