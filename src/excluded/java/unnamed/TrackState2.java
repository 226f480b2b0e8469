/*
 * Per-track state holding the track's info, reader and output, plus a mutable format state and
 * index. A TrueHdParser exists only for tracks whose sample MIME type is "audio/true-hd".
 */
package unnamed;

public final class TrackState2 {

    public FormatInfo state;
    public int index;

    public final TrackInfo format;
    public final TrackOutput extractor;
    public final TrackReader reader;
    public final TrueHdParser trueHdParser;

    public TrackState2(TrackInfo trackInfo, TrackReader trackReader, TrackOutput trackOutput) {

        super();
        this.format = trackInfo;
        this.reader = trackReader;
        this.extractor = trackOutput;
        String str = "audio/true-hd";
        TrueHdParser parser;
        // Calling equals on the literal tolerates a null sampleMimeType, which results in a null
        // parser.
        if (!str.equals(trackInfo.format.sampleMimeType)) {
            parser = null;
        } else {
            parser = new TrueHdParser();
        }
        this.trueHdParser = parser;
    }
}
