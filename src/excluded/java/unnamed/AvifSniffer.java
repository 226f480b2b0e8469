/*
 * Recognizes an AVIF image by peeking at the start of the stream, and hands init, read and seek to
 * an ImageTrackExtractor set up for the image/avif type.
 */
package unnamed;

/**
 * Sniffs (possibly only a part of) an input stream, to check if it's an AVIF image.
 */
public final class AvifSniffer implements MediaExtractor2 {
    public final EventPayload headerBuffer = new EventPayload(4);
    public final ImageTrackExtractor imageReader = new ImageTrackExtractor(-1, -1, "image/avif");

    @Override public final boolean sniff(final BufferedStreamInput input) {
        // skip the box size
        ((PeekableInput) input).advancePeekPosition(4, false);
        // After the 4-byte box size, two 32-bit words are peeked in turn and must equal the ftyp
        // box type and then the avif brand; && skips the second peek when the first word does not
        // match.
        return matchesBrand(input, 0x66747970) /* ftyp */ && matchesBrand(input, 0x61766966) /* avif */;
    }

    public final boolean matchesBrand(final BufferedStreamInput input, int expectedBrand) {
        EventPayload buffer = this.headerBuffer;
        buffer.reset(4);
        byte[] data = buffer.getData();
        ((PeekableInput) input).peekFully(data, 0, 4, false);
        return buffer.readInt() == expectedBrand;
    }


    @Override public final void init(ExtractorSink output) {
        imageReader.init(output);
    }

    @Override public final int read(BufferedStreamInput input, SeekRequest seekRequest) {
        return imageReader.read(input, seekRequest);
    }

    @Override public final void seek(long position, long timeUs) {
        imageReader.seek(position, timeUs);
    }

    @Override public final void release() {}
}
