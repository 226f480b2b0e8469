/*
 * Declares a parser contract: create tracks on an output, mark packet start and finish, consume
 * bytes that may throw ParserException, and reset.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface StreamParser {
    void createTracks(final ExtractorOutput2 output, final ChunkSource.Callback callback);
    
    void consume(final ParsableByteArray2 data) throws ParserException;
    
    void packetFinished(final boolean last);
    
    void reset();
    
    void packetStarted(final long timestamp, final int flags);
}
