/*
 * Maps a global item index to the interval that holds it, and asks that interval's content for a
 * key or type at the item's position inside the interval.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemProvider {
    public abstract LazyIntervalList getIntervals();
    public final int getItemCount() {
        return getIntervals().getSize();
    }

    public final Object getItemKey(int i) {
        LazyIntervalList.Interval interval = getIntervals().get(i);
        // For example, item 7 in an interval starting at 5 is local index 2, and the key and type
        // functions receive 2, not 7.
        int startIndex = i - interval.getStartIndex();
        Function1 key = ((ItemDescriptor) interval.getContent()).getKey();
        Object invoke = key != null ? key.invoke(Integer.valueOf(startIndex)) : null;
        // With no key function, or one returning null, the key falls back to e.a of the global
        // index i.
        return invoke == null ? androidx.compose.foundation.lazy.layout.e.a(i) : invoke;
    }

    public final Object getItemType(int i) {
        LazyIntervalList.Interval interval = getIntervals().get(i);
        return ((ItemDescriptor) interval.getContent()).getType().invoke(Integer.valueOf(i - interval.getStartIndex()));
    }

    public interface ItemDescriptor {
        Function1 getKey();
        /**
         * Unless overridden, every item's type is null.
         */
        default Function1 getType() {
            return NullItemType.INSTANCE;
        }
    }
}
