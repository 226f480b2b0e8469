/*
 * Decoder input buffer with an extra public time in microseconds; super(1) passes 1 as the buffer
 * replacement mode.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimedInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedInputBuffer() {
        super(1);
    }
}
