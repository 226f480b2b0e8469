/*
 * Computes the integer base-2 logarithm and integer division with an explicit RoundingMode,
 * handling each mode in its own switch case.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class IntMath {
    public static int log2(int x, RoundingMode mode) {
        if (x > 0) {
            switch (mode) {
                case UNNECESSARY:
                    Preconditions5.checkArgument((x & (x - 1)) == 0);
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    // Ceiling uses x - 1 so that exact powers of two are not bumped up: x 8 gives
                    // 32 - 29 = 3, and x 9 gives 32 - 28 = 4.
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // -1257966797 is 0xB504F333, the top bits of sqrt(2) * 2^31
                    return (31 - leadingZeros) + (((-1257966797) >>> leadingZeros) - x >>> 31);
                }
                default:
                    AssertionHelper.unreachable();
                    return 0;
            }
            return 31 - Integer.numberOfLeadingZeros(x);
        }
        ArgumentChecks.fail("x (0) must be > 0");
        return 0;
    }

    public static int divide(int p, int q, RoundingMode mode) {
        mode.getClass();
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = p / q;
        // Java division truncates toward zero, so rem takes the sign of p; for example, p -7 and q
        // 2 give div -3 and rem -1.
        int rem = p - (q * div);
        if (rem == 0) {
            return div;
        }
        // 1 if p and q have the same sign, -1 otherwise
        int signum = (p ^ q) >> 31 | 1;
        switch (mode) {
            case UNNECESSARY:
                Preconditions5.checkArgument(rem == 0);
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRem = Math.abs(rem);
                // Compares |rem| with |q| - |rem| instead of doubling rem, and zero means exactly
                // half. For example, p 5 and q 2 give rem 1 and 1 - 1 = 0.
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    // At an exact half, HALF_UP rounds away from zero, HALF_EVEN rounds away only
                    // when div is odd, and HALF_DOWN keeps div.
                    if (mode != RoundingMode.HALF_UP
                            && (div & 1 & (mode != RoundingMode.HALF_EVEN ? 0 : 1)) == 0) {
                        return div;
                    }
                    break;
                }
                if (cmpRemToHalfDivisor > 0) {
                    break;
                }
                return div;
            }
            default:
                AssertionHelper.unreachable();
                return 0;
        }
        // Rounding away from zero moves div one step in the quotient's sign: p -7 and q 2 with
        // FLOOR give -3 + -1 = -4.
        return div + signum;
    }
}
