/*
 * Input stream wrapper that counts the bytes read through it and reports how many remain before a
 * fixed limit. Both read overloads add to bytesRead only when the underlying read did not return
 * -1.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public final long limit;
    public long bytesRead;

    public CountingInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    public final long remainingBytes() {
        // Reads are not capped at the limit, so this goes negative once more than limit bytes were
        // read. For example, limit 100 after 30 bytes read gives 70. Bytes passed over with skip()
        // are not counted.
        return limit - bytesRead;
    }

    @Override
    public final int read() throws IOException {
        int by = super.read();
        if (by != -1) {
            bytesRead += 1L;
        }
        return by;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The local variable shadows the field, hence this.bytesRead below. A zero-length read
        // adds 0.
        int bytesRead = super.read(buffer, offset, length);
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }
}
