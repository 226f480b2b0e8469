/*
 * Singleton Function2 step that splitModifierTree passes to b together with ActionWrapperFilter to
 * separate androidx.glance.b elements from the others, keeping an accumulator pair.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ActionWrapperSplitter implements Function2 {
    public static final ActionWrapperSplitter INSTANCE = new ActionWrapperSplitter();

    public final Pair splitWrapper(Pair acc, GlanceModifier.Element next) {
        if (next instanceof androidx.glance.b) {
            // A b element becomes the first value and acc.c() is dropped, so across successive
            // calls the latest b element replaces any earlier one.
            return Tuples.pairOf(next, acc.d());
        }
        return Tuples.pairOf(acc.c(), ((androidx.glance.e) acc.d()).d(next));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return splitWrapper((Pair) obj, (GlanceModifier.Element) obj2);
    }
}
