/*
 * Creates one closed-caption track output per given format and forwards SEI sample payloads to
 * them. outputSample passes the trackOutputs array filled by createTracks to SeiConsumer.consume,
 * and each slot holds null until createTracks has filled it.
 */
package unnamed;

import com.google.android.exoplayer2.m;

import java.util.List;

public final class CaptionTrackBuilder
{
    public final List<m> formats;
    public final TrackOutput2[] trackOutputs;
    
    public CaptionTrackBuilder(final List<m> formats) {
        this.formats = formats;
        this.trackOutputs = new TrackOutput2[formats.size()];
    }
    
    public void outputSample(final long timestamp, final ParsableByteArray parsableByteArray) {
        SeiConsumer.consume(timestamp, parsableByteArray, this.trackOutputs);
    }
    
    public void createTracks(final FrameSink frameSink, final PayloadReader.TrackIdGeneratorInfo trackIdGeneratorInfo) {
        int i = 0;
        while (i < this.trackOutputs.length) {
            trackIdGeneratorInfo.generateNewId();
            // Each format gets a freshly generated track id before the sink is asked for its
            // output.
            final TrackOutput2 trackOutput = frameSink.obtainSurface(trackIdGeneratorInfo.getTrackId(), 3);
            final m format = this.formats.get(i);
            final String mimeType = format.l;
            boolean isCaptionMimeType = false;
            // Only the CEA-608 and CEA-708 MIME types pass; any other type, including a null one,
            // reaches checkArgument as false together with the built message.
            if ("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)) {
                isCaptionMimeType = true;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Invalid closed caption MIME type provided: ");
            sb.append(mimeType);
            Assertions.checkArgument(isCaptionMimeType, sb.toString());
            String formatId;
            // Falls back to the generator's format id when the format has no id of its own.
            if ((formatId = format.a) == null) {
                formatId = trackIdGeneratorInfo.getFormatId();
            }
            trackOutput.format(new m.b().U(formatId).g0(mimeType).i0(format.d).X(format.c).H(format.H).V(format.n).G());
            // Slot i always matches formats.get(i), so the output order follows the format list.
            this.trackOutputs[i] = trackOutput;
            ++i;
        }
    }
}
