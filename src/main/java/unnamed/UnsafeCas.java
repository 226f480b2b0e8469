/*
 * Performs one compare-and-set on an object field through Unsafe, and retries when a swap fails
 * even though the field still holds the expected reference.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas
{
    public static boolean compareAndSetObjectField(final Unsafe unsafe, final Object target, final long offset, final Object expected, final Object update) {
        // A failed swap is retried only when the field still holds the expected reference,
        // compared with != (by identity, not equals). A different reference ends the loop and
        // returns false.
        while (!unsafe.compareAndSwapObject(target, offset, expected, update)) {
            if (unsafe.getObject(target, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
