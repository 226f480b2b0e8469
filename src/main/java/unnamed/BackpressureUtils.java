package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Utility methods to perform the work related to the request accounting around the AtomicLong 
 * instances of implementations.
 */
public abstract class BackpressureUtils {
    
    /**
     * Adds the positive value n to the atomic long and caps the result at Long.MAX_VALUE;
     * returns the previous value.
     * @param n the value to add, must be positive (not verified)
     * @param u the atomic long holding the current requested value
     * @return the previous value before the add
     */
    public static long addRequestCapped(AtomicLong u, long n) {
        for (;;) {
            long r = u.get();
            // If another thread changed u between get and compareAndSet, the loop retries with the
            // new value.
            long u2 = addCapped(r, n);
            if (u.compareAndSet(r, u2)) {
                return r;
            }
        }
    }
    /**
     * Adds the two long values and caps the result at Long.MAX_VALUE.
     * @param a the first value
     * @param b the second value
     * @return the sum capped at Long.MAX_VALUE
     */
    public static long addCapped(long a, long b) {
        long u = a + b;
        // Any negative sum returns MAX_VALUE, for example MAX_VALUE + 1. Inputs must be
        // non-negative for this to mean only overflow.
        if (u < 0) {
            return Long.MAX_VALUE;
        } else {
            return u;
        }
    }
    /**
     * Concurrent subtraction; an unbounded amount of Long.MAX_VALUE is left unchanged.
     * <p>
     * Throws an IllegalStateException if more was produced than requested.
     * @param u the atomic long to hold the current remaining amount
     * @param n the value to subtract, positive (not verified)
     * @return the value after subtraction, or Long.MAX_VALUE if unbounded
     */
    public static long produceCapped(AtomicLong u, long n) {
        for (;;) {
            long requestValue = u.get();
            // MAX_VALUE means unbounded and is never decremented.
            if (requestValue == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            } else {        
                long r = requestValue - n;
                if (r < 0) {
                    // The check comes before compareAndSet, so a negative count is never stored.
                    // For example, 3 requested and 5 produced throws with -2.
                    throw new IllegalStateException("More produced than requested: " + r);
                }
                if (u.compareAndSet(requestValue, r)) {
                    return r;
                }
            }
        }
    }     
}
