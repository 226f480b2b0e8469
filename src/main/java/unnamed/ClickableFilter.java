/*
 * Predicate that splitActionModifiers passes to the modifier's a call to decide whether
 * ClickableModifierFold is needed; it matches ActionModifier elements only.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.glance.action.ActionModifier;

import kotlin.jvm.functions.Function1;

public final class ClickableFilter implements Function1 {
    public static final ClickableFilter INSTANCE = new ClickableFilter();

    public final Boolean isClickableModifier(GlanceModifier.Element element) {
        return element instanceof ActionModifier;
    }

    @Override
    public Object invoke(Object obj) {
        return isClickableModifier((GlanceModifier.Element) obj);
    }
}
