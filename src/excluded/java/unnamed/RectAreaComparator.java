/*
 * Orders Bounds by left edge ascending, then by top edge ascending, and when both match puts the
 * larger area first. The constructor only null-checks its list and keeps nothing, so the ordering
 * never depends on that list.
 */
package unnamed;


import java.util.Comparator;
import java.util.Objects;

public final class RectAreaComparator implements Comparator {
    public RectAreaComparator(final RectList list) {
        Objects.requireNonNull(list);
    }

    @Override
    public final int compare(Object o, Object o2) {
        final Bounds rect = (Bounds) o;
        final Bounds rect2 = (Bounds) o2;
        if (rect.getLeft() < rect2.getLeft()) {
            return -1;
        }
        if (rect.getLeft() > rect2.getLeft()) {
            return 1;
        }
        if (rect.getTop() < rect2.getTop()) {
            return -1;
        }
        if (rect.getTop() > rect2.getTop()) {
            return 1;
        }
        final float width = rect.getRight() - rect.getLeft();
        final float height = rect.getBottom() - rect.getTop();
        final float width2 = rect2.getRight() - rect2.getLeft();
        final float height2 = rect2.getBottom() - rect2.getTop();
        final float area = width * height;
        final float area2 = width2 * height2;
        // Example with equal corners: a 10 by 10 rectangle (area 100) against a 5 by 4 one (area
        // 20) returns -1, so the larger sorts earlier. Equal areas return 0.
        if (area > area2) {
            return -1;
        }
        if (area < area2) {
            return 1;
        }
        return 0;
    }
}
