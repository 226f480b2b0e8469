/*
 * Reads a whole data source into a growable byte array and then hands the bytes to a subclass.
 * load opens the source and reads chunks of at most 16384 bytes until end of input or
 * cancellation. It calls onDataReceived only when the load was not cancelled, and it closes the
 * source in every case. cancelLoad may run on another thread, and the volatile flag makes that
 * write visible to the read loop.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayDataLoader extends LoadableChunk {
    public volatile boolean cancelled;
    public byte[] buffer;

    public ByteArrayDataLoader(androidx.media3.datasource.a dataSource, Descriptor dataSpec, int type,
            androidx.media3.common.d trackFormat, int trackSelectionReason, Object trackSelectionData, byte[] data) {
        super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData,
                -9223372036854775807L, -9223372036854775807L);
        byte[] initial;
        if (data == null) {
            // A null data argument starts from the shared empty array. The first ensureCapacity(0)
            // call swaps it for a new 16384-byte copy, so the shared array is never written into.
            initial = MediaUtil.EMPTY_BYTE_ARRAY;
        } else {
            initial = data;
        }

        this.buffer = initial;
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int read = 0;
            int length = 0;
            while (read != -1 && !this.cancelled) {
                // Growing before each read guarantees room for a full chunk at offset length. For
                // example, a 16384-byte buffer with length 16384 grows to 32768.
                this.ensureCapacity(length);
                read = this.dataSource.read(this.buffer, length, 0x4000);
                if (read != -1) {
                    length += read;
                }
            }

            if (!this.cancelled) {
                // The buffer is usually longer than the data; only the first length bytes are
                // valid.
                this.onDataReceived(this.buffer, length);
            }
        } finally {
            StreamUtils.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    public abstract void onDataReceived(byte[] data, int length);

    public byte[] getBuffer() {
        return this.buffer;
    }

    public final void ensureCapacity(int position) {
        byte[] current = this.buffer;
        if (current.length < position + 0x4000) {
            this.buffer = Arrays.copyOf(current, current.length + 0x4000);
        }
    }
}
