/*
 * Step function for splitModifierTree that separates a clickable from the rest: the first value
 * holds the current ActionModifier and the second builds the other elements using then.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.glance.action.ActionModifier;

import androidx.glance.GlanceModifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ClickableSplitter implements Function2 {
    public static final ClickableSplitter INSTANCE = new ClickableSplitter();

    public final Pair splitClickable(Pair acc, GlanceModifier.Element next) {
        if (next instanceof ActionModifier) {
            // Earlier ActionModifiers are discarded here; warnMultipleClickables logs a warning
            // before this runs.
            return TuplesKt.to(next, acc.getSecond());
        }
        return TuplesKt.to(acc.getFirst(), ((GlanceModifier) acc.getSecond()).then(next));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return splitClickable((Pair) obj, (GlanceModifier.Element) obj2);
    }
}
