/*
 * Step function that applyRippleModifier passes to b, starting from a_4, to rebuild a modifier
 * without clickables: ActionModifier elements are skipped and every other element goes to
 * merged.d.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NonClickableMerger implements Function2 {
    public static final NonClickableMerger INSTANCE = new NonClickableMerger();

    public final androidx.glance.e appendNonClickable(androidx.glance.e merged, androidx.glance.e element) {
        if ((!(element instanceof ActionModifier) ? element : null) != null) {
            androidx.glance.e result = merged.d(element);
            // A null result from d keeps the merged value built so far.
            if (result != null) {
                return result;
            }
        }
        return merged;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return appendNonClickable((androidx.glance.e) obj, (androidx.glance.e) obj2);
    }
}
