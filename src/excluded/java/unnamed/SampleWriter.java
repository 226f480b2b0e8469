/*
 * Receives media samples: a format is set, sample bytes are appended either from a data source or
 * from a parsable byte array, and writeSampleMetadata describes a sample by time, flags, size,
 * offset and crypto data. The two append helpers forward with a zero offset, and setSampleOffset
 * does nothing unless overridden.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Sample writer interface.
 */
public interface SampleWriter {

  /** Crypto parameters attached to a sample. */
  final class CryptoData {

    /**
     * The key array is stored by reference, not copied, so a caller that later changes it also
     * changes this object's equality and hash.
     */
    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
      this.mode = cryptoMode;
      this.key = encryptionKey;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
    }

    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || CryptoData.class != obj.getClass()) {
        return false;
      }
      CryptoData other = (CryptoData) obj;
      // Keys are compared by content with Arrays.equals, and hashCode uses Arrays.hashCode, so two
      // instances with equal key bytes are equal and hash alike.
      return mode == other.mode
          && encryptedBlocks == other.encryptedBlocks
          && clearBlocks == other.clearBlocks
          && Arrays.equals(key, other.key);
    }

    @Override
    public int hashCode() {
      int result = mode;
      result = 31 * result + Arrays.hashCode(key);
      result = 31 * result + encryptedBlocks;
      result = 31 * result + clearBlocks;
      return result;
    }
  }

  default void setSampleOffset(long offsetUs) {}

  void setFormat(androidx.media3.common.d format);

  int readFromStream(DataSource4 dataSource, int length, boolean allowEndOfInput, int offset)
      throws IOException;

  /** Same as {@link #readFromStream} with an offset of zero. */
  default int appendFromStream(DataSource4 dataSource, int length, boolean allowEndOfInput)
      throws IOException {
    return readFromStream(dataSource, length, allowEndOfInput, /* offset= */ 0);
  }

  void appendData(ParsableByteArray2 data, int length, int offset);

  /** Same as {@link #appendData} with an offset of zero. */
  default void appendBytes(ParsableByteArray2 target, int length) {
    appendData(target, length, 0);
  }

  void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
