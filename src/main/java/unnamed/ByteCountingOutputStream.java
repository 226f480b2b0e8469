/*
 * Counts bytes written and discards them, so the size of some output can be measured without
 * keeping it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0L;

    public long getCount() {
        return this.count;
    }

    @Override // java.io.OutputStream
    public void write(byte[] b) {
        this.count += b.length;
    }

    @Override // java.io.OutputStream
    public void write(byte[] b, int off, int len) {
        // off + len < 0 catches int overflow; for example, off 1 and len Integer.MAX_VALUE wrap to
        // a negative sum.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }

    @Override // java.io.OutputStream
    public void write(int b) {
        this.count++;
    }
}
