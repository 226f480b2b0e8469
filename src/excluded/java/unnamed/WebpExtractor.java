/*
 * Media extractor for WebP that recognises the container header itself and hands initialization,
 * seeking and reading to a single-sample extractor configured with image/webp. sniff only peeks at
 * the input: it checks four bytes, skips four more, then checks the next four.
 */
package unnamed;

public final class WebpExtractor
        implements MediaExtractor2 {

    public final EventPayload scratchBuffer;
    public final SingleSampleExtractor webpReader;

    public WebpExtractor() {
        this.scratchBuffer = new EventPayload(4);
        this.webpReader = new SingleSampleExtractor(-1, -1, "image/webp");
    }

    @Override
    public void seek(long position, long timeUs) {
        webpReader.seek(position, timeUs);
    }

    @Override
    public boolean sniff(BufferedStreamInput input) {
        EventPayload scratch = this.scratchBuffer;
        scratch.reset(4);
        byte[] data = scratch.getData();
        DefaultStreamInput streamInput = (DefaultStreamInput) input;
        // Peeking leaves the read position where it was, so a negative result consumes no input.
        streamInput.peekFully(data, 0, 4, false);
        // "RIFF"
        if (scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // The four skipped bytes sit between the two checked signatures.
        streamInput.advancePeekPosition(4, false);
        scratch.reset(4);
        streamInput.peekFully(scratch.getData(), 0, 4, false);
        // "WEBP"
        return scratch.readUnsignedInt() == 1464156752L;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        webpReader.init(extractorOutput);
    }

    @Override
    public int read(BufferedStreamInput input, PositionHolder positionHolder) {
        return webpReader.read(input, positionHolder);
    }

    @Override
    public void release() {
    }
}
