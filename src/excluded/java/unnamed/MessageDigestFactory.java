/*
 * Creates MessageDigest instances by algorithm name, using the given security provider, or the
 * default provider lookup when none is given.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.Provider;

public final class MessageDigestFactory implements AlgorithmFactory {
    @Override
    public final Object create(String str, Provider provider) {
        try {
            if (provider == null) {
                return MessageDigest.getInstance(str);
            }
            return MessageDigest.getInstance(str, provider);
        } catch (Throwable thrown) {
            // Failures such as NoSuchAlgorithmException propagate unchanged even though create
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
