/*
 * Predicate that splitModifierTree passes to the remaining modifier's a call before using
 * ClickableSplitter; it is true only for ActionModifier elements.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.glance.action.ActionModifier;

import kotlin.jvm.functions.Function1;

public final class ClickableTester implements Function1 {
    public static final ClickableTester INSTANCE = new ClickableTester();

    public final Boolean hasClickable(GlanceModifier.Element it) {
        return it instanceof ActionModifier;
    }

    @Override
    public Object invoke(Object obj) {
        return hasClickable((GlanceModifier.Element) obj);
    }
}
