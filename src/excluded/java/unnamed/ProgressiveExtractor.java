/*
 * Declares an extractor that is given an output, sniffs and reads ExtractorInput, seeks to a
 * position and time, and is released.
 */
package unnamed;

import java.io.IOException;

public interface ProgressiveExtractor {
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void init(FrameSink extractorOutput);

    void seek(long position, long timeUs);

    boolean sniff(ExtractorInput input)
            throws IOException;

    void release();

}
