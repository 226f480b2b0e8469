/*
 * Fluent comparison that stops at the first unequal step. A chain starts from EQUAL, whose compare
 * methods compute each step's sign and return LESS, GREATER or EQUAL. LESS and GREATER return
 * themselves for every later comparison, so getResult gives -1, 1 or 0 from the first difference.
 * All three states are shared singletons, so a chain allocates no objects.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {

    /**
     * Terminal states: their fixed sign becomes the result, and later comparisons are skipped.
     */
    public static final ComparisonChain LESS = new ComparisonResult(-1);
    public static final ComparisonChain GREATER = new ComparisonResult(1);
    public static final ComparisonChain EQUAL = new ComparisonChain() {
        @Override
        public ComparisonChain compareInts(int i, int i2) {
            // Example: start().compareInts(3, 5) gives LESS, a further compareLongs on it is
            // ignored, and getResult is -1.
            return fromSign(Integer.compare(i, i2));
        }

        @Override
        public ComparisonChain compareLongs(long j, long j2) {
            return fromSign(Long.compare(j, j2));
        }

        @Override
        public ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
            // Only the sign of the comparator's result matters, and a null comparator throws here.
            return fromSign(comparator.compare(obj, obj2));
        }

        @Override
        public ComparisonChain compareBooleans(boolean z, boolean z2) {
            // Boolean.compare ranks false before true.
            return fromSign(Boolean.compare(z, z2));
        }

        @Override
        public ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
            // The arguments are swapped, so true ranks first: (true, false) gives LESS.
            return fromSign(Boolean.compare(z2, z));
        }

        @Override
        public int getResult() {
            return 0;
        }

        // Drops magnitude, so a comparator returning -42 behaves like one returning -1.
        public ComparisonChain fromSign(int i) {
            if (i < 0) {
                return ComparisonChain.lessResult();
            }
            if (i > 0) {
                return ComparisonChain.greaterResult();
            }
            return ComparisonChain.equalResult();
        }
    };

    public static ComparisonChain lessResult() {
        return LESS;
    }

    public static ComparisonChain greaterResult() {
        return GREATER;
    }

    public static ComparisonChain equalResult() {
        return EQUAL;
    }

    public static ComparisonChain start() {
        // Same instance as equalResult, since a new chain begins as if everything so far were
        // equal.
        return EQUAL;
    }

    public ComparisonChain() {
    }

    public abstract ComparisonChain compareInts(int i, int i2);

    public abstract ComparisonChain compareLongs(long j, long j2);

    public abstract ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator);

    public abstract ComparisonChain compareBooleans(boolean z, boolean z2);

    public abstract ComparisonChain compareBooleansReversed(boolean z, boolean z2);

    public abstract int getResult();

    public static final class ComparisonResult extends ComparisonChain {
        public final int sign;

        public ComparisonResult(int i) {
            super();
            this.sign = i;
        }

        @Override
        public ComparisonChain compareInts(int i, int i2) {
            // Once a chain is unequal, its arguments are ignored.
            return this;
        }

        @Override
        public ComparisonChain compareLongs(long j, long j2) {
            return this;
        }

        @Override
        public ComparisonChain compareObjects(Object obj, Object obj2, Comparator comparator) {
            return this;
        }

        @Override
        public ComparisonChain compareBooleans(boolean z, boolean z2) {
            return this;
        }

        @Override
        public ComparisonChain compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }

        @Override
        public int getResult() {
            return this.sign;
        }
    }
}
