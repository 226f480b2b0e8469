/*
 * Sink that takes byteCount bytes from a Buffer2 and exposes a Timeout, along with flush and
 * close.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
