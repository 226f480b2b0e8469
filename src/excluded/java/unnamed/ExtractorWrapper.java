/*
 * Adapts an Extractor to the ChunkExtractor interface and keeps the format, sequence entry,
 * subtitle factory and flag needed to build a fresh copy. sniff, seek and init forward to the
 * extractor. isFragmented and canRecreate inspect the type of the underlying implementation.
 * recreate returns a new wrapper around a new extractor of the same type.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorWrapper implements ChunkExtractor {
    /**
     * One holder is shared by every instance as a throwaway target for read; sniff never looks at
     * what read writes into it.
     */
    public static final PositionHolder positionHolder;

    static {
        positionHolder = new PositionHolder();
    }

    public final Extractor extractor;
    public final boolean subtitlesEnabled;
    public final androidx.media3.common.d format;
    public final SequenceEntry sequenceEntry;
    public final SubtitleParser.SubtitleParserFactory subtitleFactory;

    public ExtractorWrapper(Extractor extractor, androidx.media3.common.d format, SequenceEntry sequenceEntry, SubtitleParser.SubtitleParserFactory subtitleFactory, boolean subtitlesEnabled) {
        this.extractor = extractor;
        this.format = format;
        this.sequenceEntry = sequenceEntry;
        this.subtitleFactory = subtitleFactory;
        this.subtitlesEnabled = subtitlesEnabled;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // A read result of 0 counts as success; any other result makes sniff return false.
        return this.extractor.read(input, positionHolder) == 0;
    }

    @Override
    public void seek() {
        // Resets the extractor to position 0 and time 0.
        this.extractor.seek(0L, 0L);
    }

    @Override
    public boolean isFragmented() {
        Extractor e = this.extractor.getUnderlyingImplementation();
        // The unwrapped implementation is checked, so a wrapper around a fragmented extractor
        // still counts as fragmented.
        return e instanceof SegmentStreamExtractor || e instanceof FragmentedStreamExtractor;
    }

    @Override
    public void init(ExtractorOutput2 output) {
        this.extractor.init(output);
    }

    @Override
    public boolean canRecreate() {
        Extractor e = this.extractor.getUnderlyingImplementation();
        return (e instanceof AdtsStreamExtractor) || (e instanceof Ac3StreamExtractor) || (e instanceof Ac4StreamExtractor) || (e instanceof Mp3StreamExtractor);
    }

    @Override
    public ChunkExtractor recreate() {
        // Fragmented extractors and wrapped ones are rejected before anything is built. The second
        // check requires the extractor to be its own underlying implementation. Both checks throw
        // when false.
        Assertions2.checkState(!this.isFragmented());
        Assertions2.checkArgument(this.extractor.getUnderlyingImplementation() == this.extractor, "Can't recreate wrapped extractors. Outer type: " + this.extractor.getClass());
        Extractor extractor = this.extractor;
        Extractor newExtractor;
        // Each branch creates a fresh extractor of exactly the same type. Only TextTrackExtractor
        // is rebuilt from the stored format field, sequence entry, subtitle factory and flag,
        // which is why the wrapper keeps them.
        if (extractor instanceof TextTrackExtractor) {
            newExtractor = new TextTrackExtractor(this.format.d_3, this.sequenceEntry, this.subtitleFactory, this.subtitlesEnabled);
        } else if (extractor instanceof AdtsStreamExtractor) {
            newExtractor = new AdtsStreamExtractor();
        } else if (extractor instanceof Ac3StreamExtractor) {
            newExtractor = new Ac3StreamExtractor();
        } else if (extractor instanceof Ac4StreamExtractor) {
            newExtractor = new Ac4StreamExtractor();
        } else if (extractor instanceof Mp3StreamExtractor) {
            newExtractor = new Mp3StreamExtractor();
        } else {
            // Any other type is reported through CoroutineErrors and yields null, so callers must
            // handle a null result.
            CoroutineErrors.report("Unexpected extractor type for recreation: " + extractor.getClass().getSimpleName());
            return null;
        }
        return new ExtractorWrapper(newExtractor, this.format, this.sequenceEntry, this.subtitleFactory, this.subtitlesEnabled);
    }
}
