/*
 * Tests a relation between a candidate rectangle, other, and a reference rectangle, rect. The
 * Companion offers three ready predicates: overlap, other lying fully inside rect, and rect
 * containing other's center.
 */
package unnamed;

public interface SpatialPredicate {

    final class Predicates {
        public static final Predicates INSTANCE = new Predicates();

        public static final SpatialPredicate overlapsPredicate = Predicates::overlaps;
        public static final SpatialPredicate enclosesPredicate = Predicates::encloses;
        public static final SpatialPredicate containsCenterPredicate = Predicates::containsCenter;

        public final SpatialPredicate getOverlapsPredicate() {
            return overlapsPredicate;
        }

        public final SpatialPredicate getContainsCenterPredicate() {
            return containsCenterPredicate;
        }

        public static boolean containsCenter(FloatRect other, FloatRect rect) {
            return rect.contains(other.getCenter());
        }

        /**
         * Edges count as inside, so an other equal to rect passes; an empty rect never encloses
         * anything, not even an empty other.
         */
        public static boolean encloses(FloatRect other, FloatRect rect) {
            return !rect.isEmpty() && other.getLeft() >= rect.getLeft() && other.getRight() <= rect.getRight() && other.getTop() >= rect.getTop() && other.getBottom() <= rect.getBottom();
        }

        public static boolean overlaps(FloatRect other, FloatRect rect) {
            return other.overlaps(rect);
        }
    }

    boolean test(FloatRect other, FloatRect rect);

    Predicates Companion = Predicates.INSTANCE;
}
