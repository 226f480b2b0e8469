/*
 * DecoderInputBuffer created with buffer replacement mode 1, carrying an extra public timeUs
 * field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimestampedInputBuffer() {
        super(1);
    }
}
