package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/** Tracks timestamps for timestamp-less buffers from an MP3 decoder. */
public final class Mp3TimestampTracker {

    public long firstTimestampUs;
    public long outputFrameCount;
    public boolean invalidHeaderSeen;

    public void reset() {
        firstTimestampUs = 0;
        outputFrameCount = 0;
        invalidHeaderSeen = false;
    }

    /** Returns time for the given format. */
    public long getTimeUs(com.google.android.exoplayer2.m format) {
        return getScaledTimeUs(format.D);
    }

    /**
     * Updates the timestamp.
     *
     * @param format The format of the stream.
     * @param outputBuffer The output {@link DecoderInputBuffer}.
     * @return The new buffer timestamp for the given {@link DecoderInputBuffer}.
     */
    public long updateTimestamp(com.google.android.exoplayer2.m format, DecoderInputBuffer outputBuffer) {
        // The first buffer after construction or reset sets the base timestamp.
        if (outputFrameCount == 0) {
            firstTimestampUs = outputBuffer.e;
        }
        // After one invalid header, timestamps pass through unchanged until reset.
        if (invalidHeaderSeen) {
            return outputBuffer.e;
        }

        ByteBuffer buffer = (ByteBuffer) am0.e(outputBuffer.c);
        int header = 0;
        // Builds a big-endian int from the first four bytes: 0x12 0x34 0x56 0x78 gives 0x12345678.
        for (int i = 0; i < 4; i++) {
            header <<= 8;
            header |= buffer.get(i) & 0xFF;
        }

        int frameCount = lvd.m(header);
        if (frameCount == -1) {
            invalidHeaderSeen = true;
            outputFrameCount = 0;
            firstTimestampUs = outputBuffer.e;

            Logger4.warn("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
            return outputBuffer.e;
        }

        // Returns the time before this buffer's frames are counted.
        long timeUs = getScaledTimeUs(format.D);
        outputFrameCount += frameCount;
        return timeUs;
    }

    public final long getScaledTimeUs(long sampleRate) {
        // Counts up to 529 clamp to the base time. 1681 frames with divisor 48000 give (1152 *
        // 1_000_000) / 48000 = 24000 µs past the first timestamp. A zero divisor throws.
        return firstTimestampUs + Math.max(0L, ((outputFrameCount - 529) * 1_000_000) / sampleRate);
    }
}
