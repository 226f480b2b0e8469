/*
 * Throws a checked GeneralSecurityException from a method that declares none, by letting the
 * generic throw type be inferred as RuntimeException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityExceptions {
    public static void throwSecurityException(String message) {
        // The outer throw is never reached; the call itself throws.
        throw SecurityExceptions.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
