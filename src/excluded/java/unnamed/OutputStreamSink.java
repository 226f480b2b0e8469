/*
 * Copies bytes from a segmented Buffer2 into an OutputStream, removing them from the buffer as
 * they are written and checking the Timeout before each segment. close and flush pass straight
 * through to the stream. Any exception, checked ones included, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class OutputStreamSink implements ByteSink {

    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout2) {
        Intrinsics.checkNotNullParameter(outputStream, "out");
        Intrinsics.checkNotNullParameter(timeout2, "timeout");
        this.out = outputStream;
        this.timeout = timeout2;
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public void write(Buffer2 buffer2, long j) {
        try {
            Intrinsics.checkNotNullParameter(buffer2, "source");
            ByteChecks.checkOffsetAndCount(buffer2.size(), 0, j);
            long j2 = j;
            while (j2 > 0) {
                this.timeout.throwIfReached();
                Segment segment = buffer2.head;
                Intrinsics.checkNotNull(segment);
                // Each pass writes at most the head segment's readable bytes. For example, 10000
                // bytes over a head holding 8192 take two passes: 8192 bytes, then 1808 from the
                // next segment.
                int min = (int) Math.min(j2, (long) (segment.limit - segment.pos));
                this.out.write(segment.data, segment.pos, min);
                segment.pos += min;
                long j3 = (long) min;
                j2 -= j3;
                buffer2.setSize(buffer2.size() - j3);
                // A drained head is unlinked and returned to the pool, so the next pass reads from
                // the new head.
                if (segment.pos == segment.limit) {
                    buffer2.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
