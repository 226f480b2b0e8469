/*
 * Seeks within a byte stream by timestamp. The constructor hands a PsReader and fixed values to
 * BinarySeeker. On each seek, PsReader reads up to 20000 bytes from the current input position
 * into its reusable buffer and scans them for the four-byte value 442. After each such value it
 * reads a value with ScrReader, adjusts it through the TimestampAdjuster and compares it with the
 * target. skipPackHeader advances past the bytes that follow, and readBigEndianInt decodes the
 * four-byte values that the scans compare.
 */
package unnamed;


import java.io.IOException;

public final class PsExtractor extends BinarySeeker {

    public static final class PsReader implements BinarySeeker.TimestampSeeker {

        public final ParsableByteArray buffer;
        public final TimestampAdjuster source;

        public PsReader(TimestampAdjuster source) {
            this.source = source;
            this.buffer = new ParsableByteArray();
        }

        /**
         * When any length check fails, the position jumps to the limit, which ends the caller's
         * scan loop. The low three bits of the byte that follows the nine skipped bytes give how
         * many more bytes to skip.
         */
        public static void skipPackHeader(ParsableByteArray packet) {
            int i = packet.getLimit();

            if (packet.bytesLeft() < 10) {
                packet.setPosition(i);
                return;
            }

            packet.skipBytes(9);
            int j = packet.readUnsignedByte() & 7;
            if (packet.bytesLeft() < j) {
                packet.setPosition(i);
                return;
            }

            packet.skipBytes(j);

            if (packet.bytesLeft() < 4) {
                packet.setPosition(i);
                return;
            }

            // An optional record headed by 443 carries a two-byte length, and the whole record is
            // skipped.
            if (readInt(packet.getData(), packet.getPosition()) == 443) {
                packet.skipBytes(4);
                j = packet.readUnsignedShort();

                if (packet.bytesLeft() < j) {
                    packet.setPosition(i);
                    return;
                }
                packet.skipBytes(j);
            }

            // The loop stops at 442 or 441, or when the first three bytes are not 0, 0, 1, and
            // leaves the position on that value. The min clamps an oversized length to the limit.
            while (packet.bytesLeft() >= 4) {
                j = readInt(packet.getData(), packet.getPosition());
                if ((j == 442) || (j == 441) || (j >>> 8 != 1)) {
                    return;
                }

                packet.skipBytes(4);
                if (packet.bytesLeft() < 2) {
                    packet.setPosition(i);
                    return;
                }

                j = packet.readUnsignedShort();
                packet.setPosition(Math.min(packet.getLimit(), packet.getPosition() + j));
            }
        }

        @Override
        public void release() {
            this.buffer.reset(Constants.EMPTY_BYTES);
        }

        @Override
        public BinarySeeker.SeekResult seekTo(ExtractorInput input, long timestamp) throws IOException {
            long inputPosition = input.getPosition();
            // Reads min(20000, remaining) bytes, so with 5000 bytes left only 5000 are read.
            int bytesAllocated = (int) Math.min(20000L, input.getLength() - inputPosition);
            this.buffer.ensureCapacity(bytesAllocated);
            this.buffer.reset(bytesAllocated);
            input.readFully(this.buffer.getData(), 0, bytesAllocated);
            return this.searchTimestamp(this.buffer, timestamp, inputPosition);
        }

        public final BinarySeeker.SeekResult searchTimestamp(ParsableByteArray packet, long timestamp, long inputPosition) {
            long adjustedTimestamp;
            int previousPosition;
            int currentPosition;
            currentPosition = -1;
            // -9223372036854775807 marks that no timestamp has been found yet, both here and in
            // the value returned by readScrValue.
            adjustedTimestamp = -9223372036854775807L;
            previousPosition = -1;

            while (packet.bytesLeft() >= 4) {
                if (readInt(packet.getData(), packet.getPosition()) != 442) {
                    packet.skipBytes(1);
                    continue;
                }
                packet.skipBytes(4);
                long scrValue = ScrReader.readScrValue(packet);

                if (scrValue != -9223372036854775807L) {
                    long adjustedScrValue = this.source.adjustTimestamp(scrValue);

                    // A value past the target is returned as a timestamp when it is the first one
                    // seen; otherwise the start of the previous record is returned. A value within
                    // 100000 below the target is close enough: with target 1000000 and value
                    // 950000, the current position is returned.
                    if (adjustedScrValue > timestamp) {
                        if (adjustedTimestamp == -9223372036854775807L) {
                            return BinarySeeker.SeekResult.timestampResult(adjustedScrValue, inputPosition);
                        } else {
                            return BinarySeeker.SeekResult.positionResult(inputPosition + previousPosition);
                        }
                    }

                    if (100000L + adjustedScrValue > timestamp) {
                        return BinarySeeker.SeekResult.positionResult(inputPosition + packet.getPosition());
                    }

                    previousPosition = packet.getPosition();
                    adjustedTimestamp = adjustedScrValue;
                }

                skipPackHeader(packet);
                currentPosition = packet.getPosition();
            }

            // Once the buffer is exhausted, the last value below the target is reported together
            // with the position where scanning of the last record ended.
            if (adjustedTimestamp != -9223372036854775807L) {
                return BinarySeeker.SeekResult.timestampPositionResult(adjustedTimestamp, inputPosition + currentPosition);
            } else {
                return BinarySeeker.SeekResult.NO_TIMESTAMP;
            }
        }
    }

    public PsExtractor(TimestampAdjuster timestampAdjuster, long duration, long streamLength) {
        super(
                new BinarySeeker.TimestampConverter(),
                new PsReader(timestampAdjuster),
                duration,
                0L,
                duration + 1L,
                0L,
                streamLength,
                188L,
                1000
        );
    }

    public static int readInt(byte[] data, int offset) {
        return readBigEndianInt(data, offset);
    }

    public static int readBigEndianInt(byte[] data, int offset) {
        // For example, bytes 1, 2, 3 and 4 give 0x01020304; masking with 255 keeps negative bytes
        // from sign-extending.
        return (data[offset] & 255) << 24
                | (data[offset + 1] & 255) << 16
                | (data[offset + 2] & 255) << 8
                | (data[offset + 3] & 255);
    }
}
