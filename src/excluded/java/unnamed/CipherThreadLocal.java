/*
 * Gives each thread its own AES/GCM-SIV Cipher, created lazily through initialValue on that
 * thread's first get.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {

    public static final Cipher createCipher() {
        try {
            return (Cipher) CryptoEngines.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            // The null return is reached only if propagate returns normally.
            Exceptions.propagate(e);
            return null;
        }
    }

    @Override
    public final Object initialValue() {
        return createCipher();
    }
}
