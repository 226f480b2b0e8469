/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, storing the IV in front of the
 * ciphertext inside a ByteEncoding string, so the output of encrypt is the input of decrypt for
 * the same key. One Cipher instance is shared by all objects through a static field. getCipher
 * creates it once under cipherLock. encrypt and decrypt hold encryptLock across init and doFinal,
 * so no thread can reinitialize the shared cipher in the middle of another thread's operation.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCbcCipher {
    /**
     * Created lazily by getCipher and never replaced; read it only through getCipher.
     */
    public static Cipher cipher;
    /**
     * Guards each init-then-doFinal sequence on the shared cipher, so the mode and IV set by init
     * stay in effect for the matching doFinal.
     */
    public static final Object encryptLock = new Object();
    public static final Object cipherLock = new Object();

    public AesCbcCipher(SecureRandom secureRandom) {
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher current;
        synchronized (cipherLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            current = cipher;
        }
        return current;
    }

    /**
     * Decodes the string, splits off the leading 16-byte IV, and decrypts the rest with the given
     * key. Every crypto or argument failure, such as a wrong key length or bad padding, is
     * rethrown as zzazo.
     */
    public final byte[] decrypt(byte[] key, String encoded) throws zzazo {
        int length = key.length;
        try {
            byte[] data = ByteEncoding.decode(encoded, false);
            int dataLength = data.length;
            // Layout: 16-byte IV followed by the ciphertext
            if (dataLength <= 16) {
                // Rejects input that holds no ciphertext at all, e.g. a bare 16-byte IV.
                throw new zzazo(this);
            }
            ByteBuffer buffer = ByteBuffer.allocate(dataLength);
            buffer.put(data);
            ((Buffer) buffer).flip();
            byte[] iv = new byte[16];
            byte[] ciphertext = new byte[dataLength - 16];
            buffer.get(iv);
            buffer.get(ciphertext);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] plaintext;
            synchronized (encryptLock) {
                // Mode 2 is Cipher.DECRYPT_MODE, using the IV split from the front of the input.
                getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));
                plaintext = getCipher().doFinal(ciphertext);
            }
            return plaintext;
        } catch (NoSuchAlgorithmException e) {
            throw new zzazo(this, e);
        } catch (InvalidKeyException e) {
            throw new zzazo(this, e);
        } catch (IllegalBlockSizeException e) {
            throw new zzazo(this, e);
        } catch (NoSuchPaddingException e) {
            throw new zzazo(this, e);
        } catch (BadPaddingException e) {
            throw new zzazo(this, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new zzazo(this, e);
        } catch (IllegalArgumentException e) {
            throw new zzazo(this, e);
        }
    }

    public final String encrypt(byte[] key, byte[] plaintext) throws zzazo {
        int length = key.length;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] ciphertext;
            byte[] iv;
            synchronized (encryptLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE; with no IV given, the provider generates a random
                // one, which is read back below with getIV while the lock is still held.
                getCipher().init(1, secretKeySpec, (SecureRandom) null);
                ciphertext = getCipher().doFinal(plaintext);
                iv = getCipher().getIV();
            }
            // E.g. a 5-byte plaintext pads to one 16-byte block, so with the 16-byte IV the
            // combined array is 32 bytes.
            int totalLength = ciphertext.length + iv.length;
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);
            buffer.put(iv).put(ciphertext);
            ((Buffer) buffer).flip();
            byte[] combined = new byte[totalLength];
            buffer.get(combined);
            return ByteEncoding.encode(combined, false);
        } catch (NoSuchAlgorithmException e) {
            throw new zzazo(this, e);
        } catch (InvalidKeyException e) {
            throw new zzazo(this, e);
        } catch (IllegalBlockSizeException e) {
            throw new zzazo(this, e);
        } catch (NoSuchPaddingException e) {
            throw new zzazo(this, e);
        } catch (BadPaddingException e) {
            throw new zzazo(this, e);
        }
    }
}
