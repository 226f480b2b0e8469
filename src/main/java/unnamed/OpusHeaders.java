/*
 * Static helpers for Opus audio carried in Ogg pages. They read the channel count and pre-skip
 * from the Opus identification header, and work out packet durations from the TOC byte. They also
 * turn 48 kHz sample counts into nanoseconds. buildPacketList returns three entries: the header,
 * the pre-skip in ns and the seek pre-roll in ns, the last two as 8-byte native-order arrays.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public abstract class OpusHeaders {
    private static final long SAMPLE_RATE = 48000;

    public static List buildPacketList(byte[] header) {
        long preSkipNanos = samplesToNanos(getPreSkip(header));
        // 3840 samples at 48000 Hz is 80 ms, or 80,000,000 ns.
        long seekPreRollNanos = samplesToNanos(3840L);
        List list = new ArrayList<>(3);
        list.add(header);
        list.add(longToBytes(preSkipNanos));
        list.add(longToBytes(seekPreRollNanos));
        return list;
    }

    public static byte[] longToBytes(long value) {
        // Native byte order means the receiver must read the bytes on the same platform order.
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static int getChannelCount(byte[] header) {
        // Byte 9 of the identification header holds the channel count, read as unsigned.
        return header[9] & 255;
    }

    // Duration in microseconds from the TOC byte and, for code 3 packets, the frame count byte.
    public static long packetDuration(byte toc, byte frameCountByte) {
        int tocValue = toc & 255;
        // Code 0 means one frame, codes 1 and 2 mean two, and code 3 takes its frame count from
        // the low six bits of the next byte.
        int code = toc & 3;
        int frameCount;
        if (code != 0) {
            frameCount = 2;
            if (code != 1 && code != 2) {
                frameCount = frameCountByte & 63;
            }
        } else {
            frameCount = 1;
        }
        int config = tocValue >> 3;
        int configSize = config & 3;
        // The top five TOC bits select the frame size in µs. Config 16 or above gives 2500 shifted
        // by the low two bits; 12-15 gives 10000 or 20000; below 12 gives 10000 shifted, or 60000
        // when the low bits are 3. For example, TOC 0xFC (config 31, code 0) gives 20000. TOC 0x03
        // with next byte 5 gives 5 × 10000 = 50000.
        return (long) frameCount * (config >= 16 ? 2500 << configSize : config >= 12 ? 10000 << (config & 1) : configSize == 3 ? 60000 : 10000 << configSize);
    }

    public static long getPacketDuration(byte[] packetBytes) {
        // A one-byte packet passes 0 as the frame count byte, which only code 3 would read.
        return packetDuration(packetBytes[0], packetBytes.length > 1 ? packetBytes[1] : (byte) 0);
    }

    public static int getPreSkip(byte[] header) {
        // Pre-skip is a little-endian 16-bit value in bytes 10-11.
        return ((header[11] & 255) << 8) | (header[10] & 255);
    }

    public static int getSampleCount(ByteBuffer buffer) {
        int headerSize = getHeaderSize(buffer);
        // The packet starts after the header pages, the 27-byte page header and a segment table
        // whose length is byte 26 of the page.
        int packetStart = buffer.get(headerSize + 26) + 27 + headerSize;
        // Microseconds times 48000, divided by 1,000,000, gives samples. For example, 20000 µs
        // gives 960.
        return (int) (packetDuration(buffer.get(packetStart), buffer.limit() - packetStart > 1 ? buffer.get(packetStart + 1) : (byte) 0) * SAMPLE_RATE / 1000000L);
    }

    // Sums the sizes of the two leading pages when the page at the start has flag bit 2 set.
    public static int getHeaderSize(ByteBuffer buffer) {
        // Bit 2 of byte 5 is the Ogg beginning-of-stream flag. Without it, the buffer is taken to
        // have no header pages.
        if ((buffer.get(5) & 2) == 0) {
            return 0;
        }
        byte firstPageSegments = buffer.get(26);
        // Each page size starts at 28 and adds its lacing values, which are read as signed bytes.
        int secondPageSize = 28;
        int firstPageSize = 28;
        for (int segment = 0; segment < firstPageSegments; segment++) {
            firstPageSize += buffer.get(segment + 27);
        }
        byte secondPageSegments = buffer.get(firstPageSize + 26);
        for (int segment = 0; segment < secondPageSegments; segment++) {
            secondPageSize += buffer.get(firstPageSize + 27 + segment);
        }
        return firstPageSize + secondPageSize;
    }

    public static int getFirstPacketSampleCount(ByteBuffer buffer) {
        // Here the buffer is taken to start at a packet's TOC byte, not at an Ogg page.
        return (int) (packetDuration(buffer.get(0), buffer.limit() > 1 ? buffer.get(1) : (byte) 0) * SAMPLE_RATE / 1000000L);
    }

    public static long samplesToNanos(long samples) {
        // The multiplication comes before the division to keep precision. For example, 960 samples
        // gives 20,000,000 ns.
        return (samples * 1000000000L) / SAMPLE_RATE;
    }
}
