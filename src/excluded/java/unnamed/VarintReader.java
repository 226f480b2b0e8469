/*
 * Reads variable-length integers whose byte count is marked by the first set bit of the first
 * byte, from the top bit (1 byte) down to the lowest (8 bytes). The first byte and its length
 * persist in buffer and readState between calls, so after a tail read that throws, the next call
 * resumes without rereading the first byte.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int readState;
    public int varintLength;

    public int getVarintLength() {
        return this.varintLength;
    }

    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean stripLengthMask, int maxLength) throws IOException {
        if (this.readState == 0) {
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            // E.g. first byte 0x40 lacks the 0x80 bit but has 0x40, so the length is 2; a zero
            // byte matches no mask.
            int assessLengthMask = findVarintLength(this.buffer[0] & 255);
            this.varintLength = assessLengthMask;
            if (assessLengthMask == -1) {
                CoroutineErrors.fail("No valid varint length mask found");
                return 0L;
            }
            this.readState = 1;
        }
        int i = this.varintLength;
        // Longer than maxLength: -2 is returned and state resets without reading the remaining
        // bytes.
        if (i > maxLength) {
            this.readState = 0;
            return -2L;
        }
        if (i != 1) {
            input.readFully(this.buffer, 1, i - 1);
        }
        this.readState = 0;
        return decodeVarint(this.buffer, this.varintLength, stripLengthMask);
    }

    public void reset() {
        this.readState = 0;
        this.varintLength = 0;
    }

    public static int findVarintLength(int firstByteValue) {
        for (int i = 0; i < lengthMasks.length; i++) {
            if ((lengthMasks[i] & firstByteValue) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long decodeVarint(byte[] varintData, int length, boolean stripLengthMask) {
        long result = varintData[0] & 255;
        if (stripLengthMask) {
            // Stripping clears the length bit: bytes 0x40 0x05 give 5, without stripping they give
            // 0x4005.
            result &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            result = (result << 8) | (varintData[i] & 255);
        }
        return result;
    }
}
