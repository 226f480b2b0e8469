/*
 * Adapts a DataSource into a java.io.InputStream. The source is opened with the DataSpec on the
 * first read or on an explicit open, every read is forwarded to it, and the returned byte counts
 * are totalled in bytesRead. Closing closes the source at most once.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    /**
     * Sum of the counts returned by the source; end-of-input results are never added.
     */
    public long bytesRead;
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public boolean closed = false;
    public boolean opened = false;
    public final byte[] singleByte = new byte[1];

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    /**
     * The opened flag is set only after open returns, so an open that throws is attempted again on
     * the next read.
     */
    public final void openIfNeeded() throws IOException {
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    public void open() throws IOException {
        openIfNeeded();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // Closes the source even if it was never opened; later calls do nothing.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        if (read(this.singleByte) == -1) {
            return -1;
        }
        // Masking maps the signed byte to 0..255, so byte -1 becomes 255 and can never be mistaken
        // for the -1 end marker.
        return this.singleByte[0] & 255;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        am0.g(!this.closed);
        openIfNeeded();
        int read = this.dataSource.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        this.bytesRead += read;
        return read;
    }
}
