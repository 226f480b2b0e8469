/*
 * Step function that applyClickableActions passes to b on a node's own modifier: a WidthModifier
 * replaces the current value, so called element by element from null it keeps the last one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WidthModifierPicker implements Function2 {
    public static final WidthModifierPicker INSTANCE = new WidthModifierPicker();

    public final Object pickWidth(Object curr, androidx.glance.e.b next) {
        if (next instanceof WidthModifier) {
            return next;
        }
        return curr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return pickWidth(obj, (androidx.glance.e.b) obj2);
    }
}
