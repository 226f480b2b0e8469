package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Pools decoder buffers. An input buffer moves from free to current (dequeueInputBuffer), then to
 * pending (queueInputBuffer), then back to free once decoded or dropped. An output buffer leaves
 * the pool in dequeueOutputBuffer and comes back through releaseOutputBuffer.
 */
public abstract class AbstractFrameDecoder implements Decoder {
    /**
     * Fixed pool sizes. At most ten input and two output buffers are ever in circulation, and the
     * dequeue methods return null when their pool is empty.
     */
    private static final int NUMBER_OF_INPUT_BUFFER = 10;
    private static final int NUMBER_OF_OUTPUT_BUFFER = 2;
    public final ArrayDeque freeInputBuffers;
    public final ArrayDeque freeOutputBuffers;
    public final PriorityQueue pendingInputBuffers;
    public long nextSequenceNumber;
    public long currentTimeUs;
    public DecoderInputBuffer2 currentInputBuffer;

    public AbstractFrameDecoder() {
        freeInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < NUMBER_OF_INPUT_BUFFER; i++) {
            freeInputBuffers.add(new DecoderInputBuffer2());
        }
        freeOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < NUMBER_OF_OUTPUT_BUFFER; i++) {
            // When an output buffer is released, it goes back to this decoder's free output pool.
            freeOutputBuffers.add(new ReleasableOutputBuffer(buffer -> releaseOutputBuffer((OffsetTimeline) buffer)));
        }
        pendingInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void setCurrentTimeUs(long currentTimeUs) {
        this.currentTimeUs = currentTimeUs;
    }

    @Override
    public void queueInput(Object buffer) {
        queueInputBuffer((TimedInputBuffer)buffer);
    }

    /**
     * Create an output frame.
     *
     * @return a new output frame
     */
    public abstract IndexTable createOutputFrame();

    /**
     * Called by {@link #dequeueOutputBuffer()} after decoding an input buffer to check whether a
     * frame is ready to be output.
     */
    public abstract boolean hasFrameReady();

    /**
     * Called by {@link #dequeueOutputBuffer()} to decode the buffer.
     *
     * @param inputBuffer the input buffer to be decoded
     */
    public abstract void decodeInputBuffer(TimedInputBuffer inputBuffer);

    @Override
    public void flush() {
        // Resets sequencing and time, then returns every pending buffer and any held current
        // buffer to the free pool. No input buffer is lost across a flush.
        nextSequenceNumber = 0;
        currentTimeUs = 0;
        while (!pendingInputBuffers.isEmpty()) {
            DecoderInputBuffer2 inputBuffer =
                    (DecoderInputBuffer2) Preconditions.checkNotNull((DecoderInputBuffer2) pendingInputBuffers.poll());
            releaseInputBuffer(inputBuffer);
        }
        if (currentInputBuffer != null) {
            releaseInputBuffer(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public TimedInputBuffer dequeueInputBuffer() {
        // Only one input buffer may be held at a time. It must be queued before another is
        // dequeued.
        Checks.checkState(currentInputBuffer == null);
        if (freeInputBuffers.isEmpty()) {
            return null;
        }
        currentInputBuffer = (DecoderInputBuffer2)freeInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    /**
     * Returns the next output buffer, or {@code null} if no output buffer is free or no frame is
     * ready.
     *
     * <p>Pending input buffers whose time has been reached are decoded in order until one yields a
     * frame. An end of stream input buffer yields an output buffer flagged as end of stream.
     */
    @Override
    public OffsetTimeline dequeueOutputBuffer() {
        OffsetTimeline outputBuffer;
        // Checked up front so the pollFirst calls below always find a free output buffer.
        if (freeOutputBuffers.isEmpty()) {
            return null;
        }
        while (!pendingInputBuffers.isEmpty()) {
            // Only produce frames once their presentation time has been reached.
            DecoderInputBuffer2 nextInputBuffer =
                    (DecoderInputBuffer2) Preconditions.checkNotNull((DecoderInputBuffer2) pendingInputBuffers.peek());
            // The queue is ordered by time, so the first not-yet-due buffer means every later one
            // is also not due.
            if (nextInputBuffer.timeUs > currentTimeUs) {
                break;
            }
            DecoderInputBuffer2 inputBuffer =
                    (DecoderInputBuffer2) Preconditions.checkNotNull((DecoderInputBuffer2) pendingInputBuffers.poll());

            if (inputBuffer.isEndOfStream()) {
                outputBuffer =
                        (OffsetTimeline) Preconditions.checkNotNull((OffsetTimeline) freeOutputBuffers.pollFirst());
                // Marks the output as end of stream, as described above. No frame is decoded for
                // it.
                outputBuffer.setFlags(4);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            decodeInputBuffer(inputBuffer);
            if (hasFrameReady()) {
                IndexTable videoFrame = createOutputFrame();
                outputBuffer = (OffsetTimeline) Preconditions.checkNotNull((OffsetTimeline) freeOutputBuffers.pollFirst());
                outputBuffer.initializeWrapped(
                        inputBuffer.timeUs, videoFrame, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            // Decoding produced no complete frame, so the input is recycled and the next due
            // buffer is tried.
            releaseInputBuffer(inputBuffer);
        }
        return null;
    }

    @Override
    public void release() {
    }

    /**
     * Returns null when no output buffer is free.
     */
    public final OffsetTimeline pollFreeOutputBuffer() {
        return (OffsetTimeline) freeOutputBuffers.pollFirst();
    }

    public final long getCurrentTimeUs() {
        return currentTimeUs;
    }

    public void queueInputBuffer(TimedInputBuffer buffer) {
        Checks.checkArgument(buffer == currentInputBuffer);
        DecoderInputBuffer2 inputBuffer = (DecoderInputBuffer2)buffer;

        // Do not queue decode-only buffers.
        if (inputBuffer.isDecodeOnly()) {
            releaseInputBuffer(inputBuffer);
        } else {
            // Ties on timeUs are broken by queue order. Two buffers at 5000 us with sequence
            // numbers 3 and 4 come out 3 first.
            DecoderInputBuffer2.setSequenceNumber(inputBuffer, nextSequenceNumber++);
            pendingInputBuffers.add(inputBuffer);
        }
        currentInputBuffer = null;
    }

    public final void releaseInputBuffer(DecoderInputBuffer2 inputBuffer) {
        // Cleared before pooling so a reused buffer carries no data or flags from its previous
        // use.
        inputBuffer.clear();
        freeInputBuffers.add(inputBuffer);
    }

    public void releaseOutputBuffer(OffsetTimeline buffer) {
        buffer.clear();
        freeOutputBuffers.add(buffer);
    }

    /**
     * An input buffer that stores a sequence number.
     *
     * <p>Buffers are ordered with end of stream buffers last, then by time, then by sequence number.
     */
    public static final class DecoderInputBuffer2 extends TimedInputBuffer
            implements Comparable {
        public long sequenceNumber;

        /**
         * Only the sign of the differences is used, so the result is always -1, 0 or 1. For
         * example, times 2000 and 1500 give 1.
         */
        public int compareWith(DecoderInputBuffer2 that) {
            if (this.isEndOfStream() != that.isEndOfStream()) {
                return this.isEndOfStream() ? 1 : -1;
            }
            long timeDiff = this.timeUs - that.timeUs;
            if (timeDiff == 0) {
                timeDiff = this.sequenceNumber - that.sequenceNumber;
                if (timeDiff == 0) {
                    return 0;
                }
            }
            return timeDiff > 0 ? 1 : -1;
        }

        public static long setSequenceNumber(DecoderInputBuffer2 buffer, long sequenceNumber) {
            buffer.sequenceNumber = sequenceNumber;
            return sequenceNumber;
        }

        @Override
        public int compareTo(Object o) {
            return compareWith((DecoderInputBuffer2)o);
        }

    }

    /**
     * An output buffer that hands itself to a listener when it is released.
     */
    public static final class ReleasableOutputBuffer extends OffsetTimeline {

        public OutputBufferBase.ReleaseListener listener;

        public ReleasableOutputBuffer(OutputBufferBase.ReleaseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void dispatchRelease() {
            // Here the listener is releaseOutputBuffer, which puts this buffer back in the free
            // pool.
            listener.onRelease(this);
        }
    }
}
