/*
 * Step function that applyClickableActions passes to b on each child's modifier: starting from
 * null, every WidthModifier replaces the current value, so the last one is returned, or null when
 * there is none.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.glance.layout.WidthModifier;

import kotlin.jvm.functions.Function2;

public final class ChildWidthModifierPicker implements Function2 {
    public static final ChildWidthModifierPicker INSTANCE = new ChildWidthModifierPicker();

    public final Object pickChildWidth(Object curr, GlanceModifier.Element next) {
        if (next instanceof WidthModifier) {
            return next;
        }
        return curr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return pickChildWidth(obj, (GlanceModifier.Element) obj2);
    }
}
