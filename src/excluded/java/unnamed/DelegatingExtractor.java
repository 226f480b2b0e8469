/*
 * Passes sniff, init, read and seek straight to a DefaultMediaExtractor made in the constructor
 * and returns its results unchanged, so input handling, return codes and seek behavior are those
 * of that extractor. release is the one call that does not reach the delegate.
 */
package unnamed;

import java.io.EOFException;

public final class DelegatingExtractor implements MediaExtractor2 {
    public final MediaExtractor2 delegate;

    public DelegatingExtractor(int variant) {
        this.delegate = new DefaultMediaExtractor();
    }

    @Override // unnamed.MediaExtractor2
    public final boolean sniff(BufferedStreamInput bufferedStreamInput) throws EOFException {
        // An EOFException thrown by the delegate while sniffing propagates to the caller.
        return this.delegate.sniff(bufferedStreamInput);
    }

    @Override // unnamed.MediaExtractor2
    public final void init(ExtractorOutputSink extractorOutput) {
        this.delegate.init(extractorOutput);
    }

    @Override // unnamed.MediaExtractor2
    public final int read(BufferedStreamInput bufferedStreamInput, SeekPositionHolder positionHolder) {
        // The int result and any position written into positionHolder come from the delegate as
        // they are.
        return this.delegate.read(bufferedStreamInput, positionHolder);
    }

    @Override // unnamed.MediaExtractor2
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override // unnamed.MediaExtractor2
    public final void release() {
    }
}
