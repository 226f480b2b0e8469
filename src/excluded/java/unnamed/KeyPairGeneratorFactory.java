/*
 * Creates a java.security KeyPairGenerator for an algorithm name, asking the given provider when
 * one is passed and the default provider lookup when provider is null.
 */
package unnamed;

import java.security.KeyPairGenerator;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements EngineFactory {
    @Override // unnamed.EngineFactory
    public Object getInstance(String str, Provider provider) {
        try {
            return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
        } catch (Throwable throwable) {
            // Lookup failures, e.g. NoSuchAlgorithmException for an unknown name, escape as-is;
            // the throw keyword only tells the compiler this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
