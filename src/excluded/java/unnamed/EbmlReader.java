/*
 * Detects an EBML header near the start of a stream. peekEbmlHeader slides a four-byte window over
 * at most the first 1024 bytes looking for the header ID. It then reads the header size as a
 * variable-length integer and skips each child element, succeeding only if the children end
 * exactly at the header's end. The 8-byte buffer and the position counter are shared, so each
 * readVarInt call advances the position that the header walk checks.
 */
package unnamed;

public final class EbmlReader {
    public final EventPayload buffer = new EventPayload(8);
    public int position;

    /**
     * Returns Long.MIN_VALUE when the first byte is zero, since no length marker bit is set.
     * Otherwise it strips the marker bit and appends the following bytes big-endian. Example: for
     * first byte 0x42, the marker is 0x40, so one extra byte follows and the value starts at 0x02.
     */
    public final long readVarInt(BufferedStreamInput bufferedStreamInput) {
        EventPayload buffer = this.buffer;
        ExtractorStreamInput input = (ExtractorStreamInput) bufferedStreamInput;
        input.readFully(buffer.getData(), 0, 1, false);
        int firstByte = buffer.getData()[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        int varIntLength;
        // The leading set bit of the first byte marks the total length
        while (true) {
            varIntLength = extraBytes + 1;
            if ((firstByte & mask) != 0) {
                break;
            }
            mask >>= 1;
            extraBytes = varIntLength;
        }
        // Clearing the marker bit leaves only the data bits of the first byte.
        int value = firstByte & ~mask;
        input.readFully(buffer.getData(), 1, extraBytes, false);
        int i = 0;
        while (i < extraBytes) {
            i++;
            value = (buffer.getData()[i] & 255) + (value << 8);
        }
        this.position += varIntLength;
        return value;
    }

    public final boolean peekEbmlHeader(BufferedStreamInput bufferedStreamInput) {
        long length = bufferedStreamInput.getLength();
        long bytesToSearch = 1024;
        // An unknown length (-1) or a length over 1024 keeps the 1024-byte search limit.
        if (length != -1 && length <= 1024) {
            bytesToSearch = length;
        }
        EventPayload buffer = this.buffer;
        ExtractorStreamInput input = (ExtractorStreamInput) bufferedStreamInput;
        input.readFully(buffer.getData(), 0, 4, false);
        long tag = buffer.readUnsignedInt();
        // The first tag read has already consumed four bytes.
        this.position = 4;
        // Scan byte by byte for the EBML header element ID
        while (tag != 440786851) {
            if (++this.position == (int) bytesToSearch) {
                return false;
            }
            input.readFully(buffer.getData(), 0, 1, false);
            // Shifts the window left by one byte and appends the new byte, keeping only the low 32
            // bits.
            tag = tag << 8 & 0xffffff00L | buffer.getData()[0] & 0xff;
        }
        long headerSize = readVarInt(bufferedStreamInput);
        long headerStart = this.position;
        if (headerSize == Long.MIN_VALUE) {
            return false;
        }
        long headerEnd = headerStart + headerSize;
        // A header that reaches or passes the known end of the stream is rejected.
        if (length != -1 && headerEnd >= length) {
            return false;
        }
        while (true) {
            int i = this.position;
            if (i >= headerEnd) {
                // Landing past the end means a child's size did not fit the declared header size.
                return i == headerEnd;
            }
            // Child element ID: only whether it is valid matters here.
            if (readVarInt(bufferedStreamInput) == Long.MIN_VALUE) {
                return false;
            }
            long elementSize = readVarInt(bufferedStreamInput);
            if (elementSize < 0) {
                return false;
            }
            // Zero-sized children need no skip.
            if (elementSize != 0) {
                int size = (int) elementSize;
                input.skipFully(size, false);
                this.position += size;
            }
        }
    }
}
