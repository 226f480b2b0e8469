/*
 * Step function that applyClickableActions passes to b on each child's modifier: starting from
 * null, every HeightModifier replaces the current value, so the last one is returned, or null when
 * there is none.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.glance.layout.HeightModifier;

import kotlin.jvm.functions.Function2;

public final class ChildHeightModifierPicker implements Function2 {
    public static final ChildHeightModifierPicker INSTANCE = new ChildHeightModifierPicker();

    public final Object pickChildHeight(Object curr, GlanceModifier.Element next) {
        if (next instanceof HeightModifier) {
            return next;
        }
        return curr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return pickChildHeight(obj, (GlanceModifier.Element) obj2);
    }
}
