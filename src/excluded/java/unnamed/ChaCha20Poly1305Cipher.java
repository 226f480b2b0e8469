/*
 * Encrypts data with ChaCha20-Poly1305 authenticated encryption. Subclasses supply the ChaCha
 * keystream through createCipher. encrypt allocates the output, and encryptInPlace writes the
 * ciphertext followed by a 16-byte Poly1305 tag.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Cipher {
    public final ChaChaCipher payloadCipher;
    public final ChaChaCipher keyCipher;

    /**
     * Two ciphers share one key. Counter 1 encrypts the payload, and counter 0 yields the
     * keystream block whose first 32 bytes become the one-time Poly1305 key.
     */
    public ChaCha20Poly1305Cipher(byte[] key) {
        if (!FipsMode.isEnabled(1)) SecurityExceptions.throwSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        payloadCipher = this.createCipher(key, 1);
        keyCipher = this.createCipher(key, 0);
    }

    public abstract ChaChaCipher createCipher(byte[] key, int initialCounter);

    public final void encryptInPlace(ByteBuffer buffer, byte[] n, byte[] m, byte[] aad) throws GeneralSecurityException {
        // The output must have room for a ciphertext as long as m plus the 16-byte tag.
        if (buffer.remaining() < m.length + 16) {
            ArgumentChecks.fail("Given ByteBuffer output is too small");
            return;
        }
        int pos = buffer.position();
        payloadCipher.encryptPayload(buffer, n, m);
        // This rewinds to the start of the ciphertext and hides the tag slot, so remaining()
        // equals the ciphertext length.
        buffer.position(pos);
        buffer.limit(buffer.limit() - 16);
        ByteBuffer keyStream = keyCipher.keyStream(n, 0);
        byte[] polyKey = new byte[32];
        keyStream.get(polyKey);
        int dataLen = buffer.remaining();
        // The MAC input zero-pads each part to a multiple of 16. For example, a dataLen of 20 pads
        // to 32.
        int fullLen = dataLen % 16 == 0 ? dataLen : dataLen + 16 - dataLen % 16;
        int aadFullLen = aad.length % 16 == 0 ? aad.length : aad.length + 16 - aad.length % 16;
        ByteBuffer acBuffer = ByteBuffer.allocate((int)(aadFullLen + fullLen + 16)).order(ByteOrder.LITTLE_ENDIAN);
        acBuffer.put(aad);
        acBuffer.position(aadFullLen);
        acBuffer.put(buffer);
        acBuffer.position(aadFullLen + fullLen);
        // The trailer is two little-endian longs: the associated data length, then the ciphertext length.
        acBuffer.putLong(aad.length);
        acBuffer.putLong(dataLen);
        byte[] tag = Poly1305Mac.mac(polyKey, acBuffer.array());
        // This restores the tag slot and appends the tag directly after the ciphertext.
        buffer.limit(buffer.limit() + 16);
        buffer.put(tag);
    }

    public final byte[] encrypt(byte[] n, byte[] m, byte[] aad) throws GeneralSecurityException {
        // 2147483631 is Integer.MAX_VALUE minus 16, so m.length + 16 cannot overflow int.
        if (m.length > 2147483631) {
            SecurityExceptions.throwSecurityException("plaintext too long");
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate((int)(m.length + 16));
        this.encryptInPlace(buffer, n, m, aad);
        return buffer.array();
    }
}
