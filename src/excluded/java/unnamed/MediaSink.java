/*
 * Sink contract for codec-style buffers: parameters, start, flush, shutdown and release. Buffers
 * are queued by index, offset, size, timestamp and flags, either plainly or with d95 crypto info.
 */
package unnamed;

import android.os.Bundle;

public interface MediaSink {

    void setParameters(Bundle params);

    void shutdown();

    void release();

    void flush();

    void start();

    void queueBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueEncryptedBuffer(int index, int offset, d95 cryptoInfo, long presentationTimeUs, int flags);
}
