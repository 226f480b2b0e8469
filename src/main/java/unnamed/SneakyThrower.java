/*
 * Concatenates both arguments into an IOException message, so "a" and 1 give "a1", then rethrows
 * it through rethrow.
 */
package unnamed;

import java.io.IOException;

public final class SneakyThrower {
    // Throws an IOException without declaring it.
    public static void throwUnchecked(Object first, Object second) {
        try {
            throw new IOException("" + first + second);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime and T is inferred as unchecked at the call site, so the
     * checked exception escapes undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
