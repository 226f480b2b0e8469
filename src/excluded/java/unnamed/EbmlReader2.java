/*
 * Checks that an input holds an EBML header ID within its first 1024 bytes and that the header's
 * child elements exactly fill its declared size. readEbmlHeader slides a four-byte window to find
 * the ID, then uses readVarInt for the header size and for each child's ID and size. Both methods
 * share the 8-byte buffer and position, which counts the bytes consumed.
 */
package unnamed;

import java.io.IOException;

/** Reads the header of an EBML stream. */
public final class EbmlReader2 {

  public final rsf buffer = new rsf(8);
  public int position;

  public final long readVarInt(v18 input) throws IOException {
    input.f(buffer.e(), /* offset= */ 0, /* length= */ 1);
    // The leading zero bits give the count of extra bytes. For a first byte of 0x42 there is one
    // zero, so length is 1, the 0x40 marker bit is cleared to leave 0x02, and one more byte is
    // appended.
    int prefix = buffer.e()[0] & 0xFF;
    if (prefix == 0) {
      // A zero first byte has no marker bit, so it is reported as Long.MIN_VALUE.
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    while ((prefix & mask) == 0) {
      mask >>= 1;
      length++;
    }
    prefix &= ~mask;
    input.f(buffer.e(), /* offset= */ 1, length);
    int value = prefix;
    for (int i = 0; i < length; i++) {
      value <<= 8;
      value += buffer.e()[i + 1] & 0xFF;
    }

    position += length + 1;
    return value;
  }

  public boolean readEbmlHeader(v18 input) throws IOException {
    long valueId;
    long nbBytesId;
    long headerStart;
    long valueHeader;
    long headerEnd;
    // A length of -1 means the input length is unknown.
    long fileLength = input.getLength();
    long maxLength = 1024L;
    // The search covers at most 1024 bytes, or the whole input when its length is known and
    // shorter.
    if (fileLength != -1L && fileLength <= 1024L) {
      maxLength = fileLength;
    }
    int maxLengthInt = (int) maxLength;
    input.f(buffer.e(), 0, 4);
    nbBytesId = 4;
    valueId = buffer.J();
    position = (int) nbBytesId;
    while (valueId != 0x1A45DFA3 /* EBML_ID */) {
      if (++position == maxLengthInt) {
        return false;
      }
      input.f(buffer.e(), /* offset= */ 0, /* length= */ 1);
      // Only the low 32 bits are kept, so valueId always holds the last four bytes read.
      valueId = (valueId << 8) & 0xFFFFFF00L | (buffer.e()[0] & 0xFF);
    }
    valueHeader = readVarInt(input);
    headerStart = position;
    // The header must end before a known input length.
    if (valueHeader == Long.MIN_VALUE || (fileLength != -1L && headerStart + valueHeader >= fileLength)) {
      return false;
    }
    headerEnd = headerStart + valueHeader;
    while (position < headerEnd) {
      if (readVarInt(input) == Long.MIN_VALUE) {
        return false;
      }
      // Value size.
      long size = readVarInt(input);
      // Sizes outside 0 to Integer.MAX_VALUE fail, and this includes the Long.MIN_VALUE marker.
      if (size < 0 || size > Integer.MAX_VALUE) {
        return false;
      }
      if (size != 0) {
        int sizeInt = (int) size;
        input.j(sizeInt);
        position += sizeInt;
      }
    }
    // Children that overrun the declared size leave position past headerEnd and fail here.
    return position == headerEnd;
  }

}
