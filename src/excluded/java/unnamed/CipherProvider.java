/*
 * Creates a javax.crypto.Cipher for a transformation string, either from a chosen security
 * provider or from the default lookup, and lets checked lookup failures escape without wrapping.
 */
package unnamed;

import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherProvider implements CipherFactory {
    @Override // unnamed.CipherFactory
    public final Object getCipher(String transformation, Provider provider) {
        try {
            // A null provider searches all installed providers; a non-null one is the only
            // provider asked.
            return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves as itself, and
        // sneakyThrow never returns.
        throw (T) thrown;
    }
}
