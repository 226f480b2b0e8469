/*
 * Long addition and multiplication that throw ArithmeticException on overflow instead of wrapping,
 * for example addExact(Long.MAX_VALUE, 1).
 */
package unnamed;

public abstract class SafeLongMath{
    public static final long addExact(long a, long b) {
        return Math.addExact(a, b);
    }

    public static final long multiplyExact(long a, long b) {
        return Math.multiplyExact(a, b);
    }
}
