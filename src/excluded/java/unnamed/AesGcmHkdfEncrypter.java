/*
 * Encrypts by writing a 24-byte nonce into a buffer and letting a NonceAeadCipher, built once from
 * the key, write its output after it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AesGcmHkdfEncrypter implements AeadPrimitive {
    public final NonceAeadCipher cipher;

    public AesGcmHkdfEncrypter(byte[] key) {
        this.cipher = new NonceAeadCipher(key);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // 24-byte nonce followed by the ciphertext and a 16-byte tag
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = RandomBytes.generate(24);
        buffer.put(nonce);
        this.cipher.encryptInto(buffer, nonce, plaintext, associatedData);
        // For a 100-byte plaintext the returned array is 140 bytes: 24 of nonce, 100 of ciphertext
        // and 16 of tag.
        return buffer.array();
    }
}
