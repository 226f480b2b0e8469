/*
 * Helpers that consume a mutable iterator through next and remove, taking one element or draining
 * all of them.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorUtils {
    public static final <T> T removeFirstOrNull(Iterator<? extends T> $this$removeFirstOrNull) {
        if ($this$removeFirstOrNull.hasNext()) {
            T next = $this$removeFirstOrNull.next();
            $this$removeFirstOrNull.remove();
            return next;
        }
        // Null is returned both when the iterator is empty and when the removed element was itself
        // null.
        return null;
    }

    public static final void removeAll(Iterator<?> $this$removeAll) {
        while ($this$removeAll.hasNext()) {
            $this$removeAll.next();
            $this$removeAll.remove();
        }
    }
}
