/*
 * Returns a subList view of at most the first 30 elements: 45 items give 30 and 12 give all 12,
 * and the view reflects the original list.
 */
package unnamed;

import java.util.List;

public abstract class ListLimiter {

    public static final List limit(List list) {
        List limited;
        if (list.size() > 30) {
            limited = list.subList(0, 30);
        } else {
            limited = list.subList(0, list.size());
        }
        return limited;
    }
}
