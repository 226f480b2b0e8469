/*
 * Rebuilds length-prefixed sections from packet payloads and passes each complete section to a
 * PayloadReader. consume waits for a packet flagged as a payload start and jumps ahead by its
 * pointer byte. It then buffers a 3-byte header to learn the section's length and buffers the
 * body. Sections with the syntax bit set must pass a CRC check and lose their last 4 bytes.
 * generate initializes the payload reader and arms the wait, so it must run before consume.
 */
package unnamed;

public final class SectionReader implements TrackIdGenerator {
    public final PayloadReader payloadReader;
    /**
     * Holds the section being built. It starts at 32 bytes and grows, up to 4098, when a header
     * announces a longer section.
     */
    public final ParsableByteArray sectionBuffer = new ParsableByteArray(32);
    /**
     * Length of the current section including its 3 header bytes; valid only once bytesRead has
     * reached 3.
     */
    public int sectionLength;
    /**
     * Bytes of the current section copied so far; a value from 0 to 2 means the header is still
     * incomplete.
     */
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    /**
     * While this is true, incoming data is dropped until a packet flagged as a payload start
     * arrives. Filler, a failed CRC or a new packet start sets it again.
     */
    public boolean waitingForPayloadStart;

    public SectionReader(PayloadReader payloadReader) {
        this.payloadReader = payloadReader;
    }

    @Override
    public void packetStarted() {
        this.waitingForPayloadStart = true;
    }

    @Override
    public void generate(TrackIdentity trackIdentity, FrameSink frameSink, TrackIdGenerator.TrackIdGeneratorInfo trackIdGeneratorInfo) {
        this.payloadReader.init(trackIdentity, frameSink, trackIdGeneratorInfo);
        this.waitingForPayloadStart = true;
    }

    @Override
    public void consume(ParsableByteArray parsableByteArray, int i) {
        int iBytesLeft;
        int i2;
        // The 1 bit of i marks a payload start, and the first byte is then a pointer counted from
        // the byte after it. For example, at position 0 with a pointer of 5, the section starts at
        // 6.
        boolean z = (i & 1) != 0;
        int unsignedByte = z ? parsableByteArray.readUnsignedByte() + parsableByteArray.getPosition() : -1;
        if (this.waitingForPayloadStart) {
            if (!z) {
                return;
            }
            this.waitingForPayloadStart = false;
            parsableByteArray.setPosition(unsignedByte);
            // Any partial section left from before the wait is discarded here.
            this.bytesRead = 0;
        }
        while (parsableByteArray.bytesLeft() > 0) {
            int i3 = this.bytesRead;
            if (i3 < 3) {
                // At a section boundary the first byte is peeked and the position restored. A
                // value of 255 means filler, so the rest of the packet is skipped until the next
                // start.
                if (i3 == 0) {
                    int peek = parsableByteArray.readUnsignedByte();
                    parsableByteArray.setPosition(parsableByteArray.getPosition() - 1);
                    if (peek == 255) {
                        this.waitingForPayloadStart = true;
                        return;
                    }
                }
                // The header can straddle packets, so each pass copies only the header bytes still
                // missing.
                iBytesLeft = Math.min(parsableByteArray.bytesLeft(), 3 - this.bytesRead);
                parsableByteArray.readBytes(this.sectionBuffer.getData(), this.bytesRead, iBytesLeft);
                int i4 = this.bytesRead + iBytesLeft;
                this.bytesRead = i4;
                if (i4 == 3) {
                    this.sectionBuffer.setPosition(0);
                    this.sectionBuffer.setLimit(3);
                    this.sectionBuffer.skipBytes(1);
                    // Header byte 1 holds the syntax flag in its top bit and the high 4 bits of
                    // the length in its low nibble, and byte 2 holds the low 8 bits. For example,
                    // 0xB0 0x0D gives the syntax bit set and a length of 13 + 3 = 16.
                    int unsignedByte2 = this.sectionBuffer.readUnsignedByte();
                    int unsignedByte3 = this.sectionBuffer.readUnsignedByte();
                    this.sectionSyntaxIndicator = (unsignedByte2 & 128) != 0;
                    // total length includes the 3 header bytes
                    this.sectionLength = (((unsignedByte2 & 15) << 8) | unsignedByte3) + 3;
                    if (this.sectionBuffer.limit() < this.sectionLength) {
                        ParsableByteArray parsableByteArray2 = this.sectionBuffer;
                        // Capacity at least doubles when grown but is capped at 4098, which is the
                        // largest 12-bit length, 4095, plus 3.
                        parsableByteArray2.ensureCapacity(Math.min(4098, Math.max(this.sectionLength, parsableByteArray2.limit() * 2)));
                    }
                }
            } else {
                // Body bytes are copied only up to the section's end, so bytes of a following
                // section stay in the packet for the next pass.
                iBytesLeft = Math.min(parsableByteArray.bytesLeft(), this.sectionLength - this.bytesRead);
                parsableByteArray.readBytes(this.sectionBuffer.getData(), this.bytesRead, iBytesLeft);
                int i5 = this.bytesRead + iBytesLeft;
                this.bytesRead = i5;
                if (i5 == this.sectionLength) {
                    if (this.sectionSyntaxIndicator) {
                        // The CRC runs over all sectionLength bytes, stored checksum included, and
                        // the code treats 0 as intact. Any other result drops the section and
                        // waits for a new start.
                        if (CrcUtil.computeCrc(this.sectionBuffer.getData(), 0, this.sectionLength, -1) != 0) {
                            this.waitingForPayloadStart = true;
                            return;
                        } else {
                            // The last 4 bytes, the checksum, are hidden from the payload reader
                            // by the limit.
                            this.sectionBuffer.setLimit(this.sectionLength - 4);
                            i2 = 0;
                        }
                    } else {
                        this.sectionBuffer.setLimit(this.sectionLength);
                        i2 = 0;
                    }
                    this.sectionBuffer.setPosition(i2);
                    this.payloadReader.consume(this.sectionBuffer);
                    // Resetting to 0 lets another section begin in the same packet, and a leading
                    // 255 there ends the packet.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
