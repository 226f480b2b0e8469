/*
 * Reads per-sample sizes from a box payload whose fields at offset 12 give the bit width of each
 * size and the sample count. Widths of 8 and 16 bits are read directly, and any other width is
 * read as 4-bit values.
 */
package unnamed;

public final class PackedSampleReader implements SampleSizeSource {
    public final EventPayload buffer;
    public final int sampleCount;
    public final int sampleSizeBits;
    public int readCount = 0;
    public int lastByte = 0;

    public PackedSampleReader(ParsedBox box) {
        EventPayload eventPayload = box.data;
        this.buffer = eventPayload;
        eventPayload.setPosition(12);
        // Only the low 8 bits of this int are kept as the width.
        this.sampleSizeBits = eventPayload.readInt() & 255;
        this.sampleCount = eventPayload.readInt();
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int getFixedSampleSize() {
        return -1;
    }

    // 4-bit sizes are packed two per byte, high nibble first.
    @Override
    public final int readNextSampleSize() {
        int value;
        int sizeBits = this.sampleSizeBits;
        if (sizeBits == 8) {
            return this.buffer.readUnsignedByte();
        }
        if (sizeBits == 16) {
            return this.buffer.readUnsignedShort();
        }
        int count = this.readCount;
        this.readCount = count + 1;
        // Odd-numbered calls reuse the low nibble of the byte saved by the call before; for byte
        // 0xA7 the even call returns 10 and the next returns 7.
        if (count % 2 != 0) {
            return this.lastByte & 15;
        }
        value = this.buffer.readUnsignedByte();
        int high = value & 240;
        this.lastByte = value;
        return high >> 4;
    }
}
