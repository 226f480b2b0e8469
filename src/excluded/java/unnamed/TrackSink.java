/*
 * Contract for a component that binds to a FrameSink, consumes format bytes, and outputs samples
 * by time and flags.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public interface TrackSink {
    void bindOutput(FrameSink frameSink, TrackIdGenerator.TrackIdGeneratorInfo trackIdGeneratorInfo);

    void consumeFormat(ParsableByteArray parsableByteArray) throws ParserException;

    void finish();

    void flush();

    void outputSample(long time, int flags);
}
