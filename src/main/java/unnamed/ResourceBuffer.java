/*
 * Queue-style processor contract: dequeue input and output, queue input, flush, seek and release.
 */
package unnamed;

public interface ResourceBuffer {
    Object dequeueInput();

    Object dequeueOutput();

    void flush();

    void queueInput(Object obj);

    void release();

    void seek(long j);
}
