/*
 * Step function for splitActionModifiers that separates a clickable from the rest: the first value
 * holds the current ActionModifier and the second is built from all other elements using then.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.glance.action.ActionModifier;

import androidx.glance.GlanceModifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ClickableModifierFold implements Function2 {
    public static final ClickableModifierFold INSTANCE = new ClickableModifierFold();

    public final Pair foldClickable(Pair acc, GlanceModifier.Element element) {
        if (element instanceof ActionModifier) {
            // A later ActionModifier replaces an earlier one, which is then dropped from both
            // values.
            return TuplesKt.to(element, acc.getSecond());
        }
        return TuplesKt.to(acc.getFirst(), ((GlanceModifier) acc.getSecond()).then(element));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return foldClickable((Pair) obj, (GlanceModifier.Element) obj2);
    }
}
