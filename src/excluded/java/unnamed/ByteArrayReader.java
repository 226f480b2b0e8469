/*
 * ChaCha20Poly1305Cipher subclass that builds a ChaCha20Cipher for each key and counter it is
 * asked for.
 */
package unnamed;

public final class ByteArrayReader extends ChaCha20Poly1305Cipher {
    public ByteArrayReader(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final Cipher createCipher(byte[] key, int counter) {
        return new ChaCha20Cipher(key, counter);
    }
}
