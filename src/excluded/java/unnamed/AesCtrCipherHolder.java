/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, created through the engine factory on that
 * thread's first get.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal<Cipher> {
  @Override public final Cipher initialValue() {
    return createAesCtrCipher();
  }

  public static final Cipher createAesCtrCipher() {
    try {
      return (Cipher) CryptoEngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
    } catch (GeneralSecurityException e) {
      ErrorHandling.handle(e);
      // ThreadLocal then keeps this null as the thread's stored value.
      return null;
    }
  }
}
