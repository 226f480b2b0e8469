/*
 * MediaSampleSource that holds no media: isReady is always true, prepareOrThrow does nothing,
 * skipTo returns 0 for any timeUs, and readInto writes no sample data.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class EmptySampleStream implements MediaSampleSource {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void prepareOrThrow() {
    }

    @Override
    public int skipTo(long timeUs) {
        return 0;
    }

    // Always reports end of stream.
    @Override
    public int readInto(ReadRequest request, DecoderInputBuffer buffer, int flags) {
        buffer.s(4);
        return -4;
    }
}
