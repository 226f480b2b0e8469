/*
 * Encrypts with a key of exactly 32 bytes by wrapping it in a ByteArrayReader, which encrypts the
 * plaintext with the associated data and nonce; any other key length is rejected before use.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class Key32AeadCipher implements AeadKeyCipher {
  @Override
  public final byte[] encrypt(byte[] clearKey, byte[] plainText, byte[] associatedData, byte[] nonce)
      throws GeneralSecurityException {
    if (clearKey.length != 32) {
      throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
    }
    ByteArrayReader cipher = new ByteArrayReader(clearKey);
    return cipher.encrypt(plainText, associatedData, nonce);
  }

  @Override
  public final int getKeySize() {
    return 32;
  }

  @Override
  public final byte[] getKeyBytes() {
    return KeyConstants.key;
  }
}
