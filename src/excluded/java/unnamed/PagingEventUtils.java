/*
 * Decides whether a new paging load state, current, differs from previous enough to count as a
 * change for the given LoadType.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class PagingEventUtils {
    public static final boolean isLoadStateChanged(androidx.paging.j current, androidx.paging.j previous, LoadType loadType) {
        current.getClass();
        loadType.getClass();
        if (previous == null) {
            return true;
        }
        // Once previous is known, j.b to j.a counts, j.a to j.b does not, and otherwise a change
        // in a() or b(), or a drop in e(loadType), counts.
        if (previous instanceof androidx.paging.j.b && current instanceof androidx.paging.j.a) {
            return true;
        }
        if (current instanceof androidx.paging.j.b && previous instanceof androidx.paging.j.a) {
            return false;
        }
        if (current.a() != previous.a()) {
            return true;
        }
        return current.b() != previous.b() || previous.e(loadType) > current.e(loadType);
    }
}
