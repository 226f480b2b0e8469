/*
 * Lets a caller read ahead in an upstream buffered source without consuming it, by copying bytes
 * out of the upstream's buffer from a private offset, pos. The constructor records the buffer's
 * head segment and its start position. Each read checks that record again and requests more
 * upstream data as needed. Closing affects only this view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PeekSource implements Source {
    public final Buffer buffer;
    public boolean closed;
    public Segment expectedSegment;
    public int expectedSegmentPos;
    public final BufferedSource upstream;
    public long pos;

    public PeekSource(BufferedSource upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        this.upstream = upstream;
        Buffer buffer = upstream.buffer();
        this.buffer = buffer;
        Segment head = buffer.head;
        this.expectedSegment = head;
        this.expectedSegmentPos = head != null ? head.pos : -1;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount >= 0) {
            if (!(!this.closed)) {
                CoroutineErrors.fail("closed");
                return 0L;
            }
            Segment expected = this.expectedSegment;
            if (expected != null) {
                Segment head = this.buffer.head;
                // If the head segment or its start has moved since it was recorded, pos no longer
                // points at the same bytes, so the read fails.
                if (expected != head || this.expectedSegmentPos != head.pos) {
                    CoroutineErrors.fail("Peek source is invalid because upstream source was used");
                    return 0L;
                }
            }
            if (byteCount == 0) {
                return 0L;
            }
            // Asks for at least one byte beyond pos to be buffered; false means the data ends at
            // the offset and is reported as -1.
            if (!this.upstream.request(this.pos + 1)) {
                return -1L;
            }
            if (this.expectedSegment == null) {
                Segment head2 = this.buffer.head;
                if (head2 != null) {
                    this.expectedSegment = head2;
                    this.expectedSegmentPos = head2.pos;
                }
            }
            // For example, 10 buffered bytes with pos 4 and byteCount 8 copy 6 bytes and leave pos
            // at 10.
            long min = Math.min(byteCount, this.buffer.size() - this.pos);
            this.buffer.copyTo(sink, this.pos, min);
            this.pos += min;
            return min;
        }
        ArgumentErrors.throwWithCount("byteCount < 0: ", byteCount);
        return 0L;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
