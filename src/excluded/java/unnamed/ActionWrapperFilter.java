/*
 * Singleton Function1 predicate that returns true only for androidx.glance.b elements;
 * splitModifierTree passes it to the node modifier's a call before splitting.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function1;

public final class ActionWrapperFilter implements Function1 {
    public static final ActionWrapperFilter INSTANCE = new ActionWrapperFilter();

    public final Boolean isActionWrapper(GlanceModifier.Element it) {
        return it instanceof androidx.glance.b;
    }

    @Override
    public Object invoke(Object obj) {
        return isActionWrapper((GlanceModifier.Element) obj);
    }
}
