/*
 * Writes a gzip stream to a wrapped sink. The constructor emits the header, each write updates a
 * CRC32 over the raw bytes and then deflates them, and close finishes the deflate stream, appends
 * the footer and releases resources.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements ByteSink {
    public boolean closed;
    public final BufferedByteSink sink;
    public final Deflater deflater;
    public final DeflaterByteSink deflaterSink;
    public final CRC32 crc;

    public GzipSink(ByteSink sink) {
        BufferedByteSink bufferedSink = new BufferedByteSink(sink);
        this.sink = bufferedSink;
        // The true flag makes the Deflater emit raw deflate data without a zlib wrapper, because
        // the gzip header and footer are written here by hand.
        Deflater deflater = new Deflater(GzipDefaults.compressionLevel(), true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterByteSink(bufferedSink, deflater);
        this.crc = new CRC32();
        // Gzip header: magic, compression method, flags, modification time, extra flags, OS.
        SegmentBuffer buffer = bufferedSink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    /**
     * Walks segments from the head, feeding at most each segment's readable span until j bytes are
     * covered; the buffer must hold at least j bytes.
     */
    public final void updateCrc(SegmentBuffer buffer2, long j) {
        BufferSegment segment = buffer2.head;
        while (j > 0) {
            int min = (int) Math.min(j, segment.limit - segment.pos);
            this.crc.update(segment.data, segment.pos, min);
            j -= min;
            segment = segment.next;
        }
    }

    public final void writeFooter() {
        // The footer is the CRC followed by the uncompressed input length, both little-endian and
        // cut to 32 bits, so an input over 4 GiB stores its length modulo 2^32.
        this.sink.writeIntLe((int) this.crc.getValue());
        this.sink.writeIntLe((int) this.deflater.getBytesRead());
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // Every step runs even if an earlier one failed. Only the first throwable is kept, and it
        // is rethrown after the sink is marked closed, so a repeated close does nothing.
        Throwable th = null;
        try {
            this.deflaterSink.finishDeflate();
            writeFooter();
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        this.closed = true;
        if (th != null) {
            throw rethrow(th);
        }
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void write(SegmentBuffer source, long j) {
        // A zero count returns before the CRC or the deflater sees anything.
        if (j >= 0) {
            if (j == 0) {
                return;
            }
            updateCrc(source, j);
            this.deflaterSink.write(source, j);
            return;
        }
        ArgumentErrors.fail("byteCount < 0: ", j);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
