/*
 * Wraps a PseudoRandomFunction so that every call to process computes a tag of one fixed size over
 * the message. The constructor rejects sizes below 10 bytes and then runs one computation over an
 * empty input. Any error the function raises for that size therefore comes out of the constructor
 * instead of the first process call.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class TagSizeCheckedAead implements TagProcessor {
   public final PseudoRandomFunction cipher;
   public final int tagSize;

   public TagSizeCheckedAead(PseudoRandomFunction cipher, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      super();
      this.cipher = cipher;
      this.tagSize = tagSize;
      // The size is counted in bytes; 9 is rejected and 10 is the smallest size accepted.
      if (this.tagSize < 10) {
         throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
      } else {
         // The result is discarded; this call exists only to surface any exception compute throws
         // for this tag size.
         cipher.compute(new byte[0], tagSize);
      }
   }

   @Override
   public final byte[] process(byte[] msg) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      return this.cipher.compute(msg, this.tagSize);
   }
}
