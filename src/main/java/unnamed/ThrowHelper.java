/*
 * Static helpers, each of which ends by throwing.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class ThrowHelper {
    public static void throwFileNotFound(String str, Object obj) {
        // str must be non-null, since the StringBuilder constructor dereferences it, while a null
        // obj appends "null".
        String concat = new StringBuilder(str).append(obj).toString();
        // The FileNotFoundException is thrown inside sneakyThrow, and this throw only lets the
        // method end without a return.
        throw sneakyThrow(new FileNotFoundException(concat));
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
