/*
 * Sends each compute call to one of two primitives, chosen by input length, and passes the flags
 * along unchanged.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class SizeSwitchingCipher implements KeysetPrimitive {
  public final KeysetPrimitive shortCipher;
  public final KeysetPrimitive longCipher;

  public SizeSwitchingCipher(KeysetPrimitive shortCipher, KeysetPrimitive longCipher, byte[] shortPattern) {
    this.shortCipher = shortCipher;
    this.longCipher = longCipher;
  }

  // Inputs of up to 64 bytes go to the first primitive, longer ones to the second.
  @Override
  public final byte[] compute(byte[] data, int flags)
          throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, ShortBufferException {
    // For example, a 64-byte input goes to shortCipher and a 65-byte input goes to longCipher. An
    // empty array also goes to shortCipher, and a null array throws NullPointerException before
    // either primitive is called.
    if (data.length <= 64) {
      return shortCipher.compute(data, flags);
    } else {
      return longCipher.compute(data, flags);
    }
  }
}
