/*
 * Step function that applyClickableActions passes to b on a node's own modifier: starting from
 * null, every HeightModifier replaces the current value, so the last one is returned, or null when
 * there is none.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.glance.layout.HeightModifier;

import kotlin.jvm.functions.Function2;

public final class HeightModifierPicker implements Function2 {
    public static final HeightModifierPicker INSTANCE = new HeightModifierPicker();

    public final Object pickHeight(Object curr, GlanceModifier.Element next) {
        if (next instanceof HeightModifier) {
            return next;
        }
        return curr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return pickHeight(obj, (GlanceModifier.Element) obj2);
    }
}
