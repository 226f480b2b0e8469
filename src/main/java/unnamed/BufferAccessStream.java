/*
 * Returns the stream's internal buffer without copying it, and only the first size() bytes hold
 * written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class BufferAccessStream extends ByteArrayOutputStream {
    public BufferAccessStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] obj = this.buf;
        obj.getClass();
        return obj;
    }
}
