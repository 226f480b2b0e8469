/*
 * Extracts a motion photo: it walks the image's marker segments, parses MotionPhotoMetadata from a
 * matching APP1 segment to learn where embedded data starts, and feeds the bytes from that offset
 * to a nested cvd extractor. h runs one step per call on the shared state field: 0 reads a marker,
 * 1 a segment length, 2 a segment body, 4 seeks to the offset and probes it, 5 forwards to cvd,
 * and 6 ends input. With no offset, or when cvd rejects the data, only image metadata is emitted
 * and the output is made unseekable.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

public final class MotionPhotoExtractor implements t18 {
    private static final int MARKER_APP1 = 65505;
    private static final int MARKER_SOI = 65496;
    private static final int MARKER_SOS = 65498;
    private static final int MARKER_SOS2 = 65281;
    private static final int MARKER_SOS_MIN = 65488;
    private static final int MARKER_SOS_MAX = 65497;
    private static final String MOTION_PHOTO_AUTHORITY = "http://ns.adobe.com/xap/1.0/";
    public jkl dataReader;
    public ExtractorInput extractorInput;
    public y18 extractorOutput;
    public cvd jpegExtractor;
    public MotionPhotoMetadata motionPhotoMetadata;
    /**
     * Length of the current segment body, excluding the two length bytes.
     */
    public int segmentLength;
    public int state;
    /**
     * Shared scratch buffer for two-byte markers and lengths, and for the six-byte check in i.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(6);
    /**
     * Stays -1 until parsed metadata supplies the start offset of the embedded data.
     */
    public long videoStartPosition = -1;
    public int marker;

    public static MotionPhotoMetadata parseMotionPhotoMetadata(String xmpData, long inputLength) throws IOException {
        // Without a known input length no metadata is produced. Otherwise hxp.a parses the text,
        // and its result computes the metadata from that length.
        if (inputLength == -1) {
            return null;
        }
        ttd parser = hxp.a(xmpData);
        if (parser == null) {
            return null;
        }
        return parser.a(inputLength);
    }

    @Override
    public void d(y18 extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public int h(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 4) {
                        if (currentState != 5) {
                            if (currentState == 6) {
                                return -1;
                            }
                            jgn.a();
                            return 0;
                        }
                        // The reader is rebuilt when the input object changes, because each jkl is
                        // constructed for one input and the offset.
                        if (this.dataReader == null || input != this.extractorInput) {
                            this.extractorInput = input;
                            this.dataReader = new jkl(input, this.videoStartPosition);
                        }
                        int result = ((cvd) Assertions.e(this.jpegExtractor)).h(this.dataReader, seekPosition);
                        // A seek that cvd requests is relative to videoStartPosition, so the
                        // offset is added back. With a start of 5000 and a request for 100, the
                        // holder ends at 5100.
                        if (result == 1) {
                            seekPosition.a += this.videoStartPosition;
                        }
                        return result;
                    }
                    long position = input.getPosition();
                    long start = this.videoStartPosition;
                    // Returning 1 asks the caller to seek to the offset; on the next call the
                    // positions are equal.
                    if (position != start) {
                        seekPosition.a = start;
                        return 1;
                    }
                    findVideoStart(input);
                    return 0;
                }
                readApp1Segment(input);
                return 0;
            }
            readSegmentLength(input);
            return 0;
        }
        readSegmentMarker(input);
        return 0;
    }

    @Override
    public void release() {
        cvd jpegExtractor = this.jpegExtractor;
        if (jpegExtractor != null) {
            jpegExtractor.release();
        }
    }

    @Override
    public void a(long internalPosition, long externalPosition) {
        // Seeking to 0 restarts marker parsing and drops the nested extractor. In state 5, other
        // seeks are forwarded to cvd; in any other state they are ignored.
        if (internalPosition == 0) {
            this.state = 0;
            this.jpegExtractor = null;
        } else if (this.state == 5) {
            ((cvd) Assertions.e(this.jpegExtractor)).a(internalPosition, externalPosition);
        }
    }

    @Override
    public boolean i(ExtractorInput input) throws IOException {
        if (readUnsignedShort(input) != MARKER_SOI) {
            return false;
        }
        // A 65504 marker segment is skipped once before the marker must be APP1, and the two bytes
        // after APP1 are passed over before the six-byte check.
        this.marker = readUnsignedShort(input);
        if (this.marker == 65504) {
            skipSegment(input);
            this.marker = readUnsignedShort(input);
        }
        if (this.marker != MARKER_APP1) {
            return false;
        }
        input.j(2);
        this.scratch.Q(6);
        input.f(this.scratch.e(), 0, 6);
        // "Exif" followed by two zero bytes
        return this.scratch.J() == 1165519206L && this.scratch.N() == 0;
    }

    public final void setUpPassthrough() {
        outputMetadata();
        ((y18) Assertions.e(this.extractorOutput)).k();
        this.extractorOutput.q(new SeekMap.Unseekable(-9223372036854775807L));
        this.state = 6;
    }

    public final void findVideoStart(ExtractorInput input) throws IOException {
        // End of input right at the offset leaves no embedded data, so the file is handled as a
        // plain image.
        if (!input.g(this.scratch.e(), 0, 1, true)) {
            setUpPassthrough();
            return;
        }
        input.h();
        if (this.jpegExtractor == null) {
            this.jpegExtractor = new cvd();
        }
        this.dataReader = new jkl(input, this.videoStartPosition);
        // cvd is created once and reused, and it receives output through an lkl built with the
        // offset.
        if (this.jpegExtractor.i(this.dataReader)) {
            this.jpegExtractor.d(new lkl(this.videoStartPosition, (y18) Assertions.e(this.extractorOutput)));
            startVideoExtraction();
            return;
        }
        setUpPassthrough();
    }

    public final void startVideoExtraction() {
        outputMetadata((Metadata.Entry) Assertions.e(this.motionPhotoMetadata));
        this.state = 5;
    }

    public final void outputMetadata(Metadata.Entry... entries) {
        ((y18) Assertions.e(this.extractorOutput)).e(1024, 4)
                .d(new com.google.android.exoplayer2.m.b().M("image/jpeg").Z(new Metadata(entries)).G());
    }

    public final void readSegmentMarker(ExtractorInput input) throws IOException {
        this.scratch.Q(2);
        input.readFully(this.scratch.e(), 0, 2);
        this.marker = this.scratch.N();
        int i = this.marker;
        // The scan stops at this marker: with a known offset it moves to state 4, otherwise to
        // passthrough.
        if (i == MARKER_SOS) {
            if (this.videoStartPosition != -1) {
                this.state = 4;
                return;
            } else {
                setUpPassthrough();
                return;
            }
        }
        // Markers from 65488 to 65497, and 65281, are treated as having no length field, so the
        // state stays 0 and the next marker is read.
        if ((i < MARKER_SOS_MIN || i > MARKER_SOS_MAX) && i != MARKER_SOS2) {
            this.state = 1;
        }
    }

    public final void readSegmentLength(ExtractorInput input) throws IOException {
        this.scratch.Q(2);
        input.readFully(this.scratch.e(), 0, 2);
        // The length field counts its own two bytes, so a value of 16 leaves 14 body bytes.
        this.segmentLength = this.scratch.N() - 2;
        this.state = 2;
    }

    public final void readApp1Segment(ExtractorInput input) throws IOException {
        if (this.marker == MARKER_APP1) {
            ParsableByteArray segmentData = new ParsableByteArray(this.segmentLength);
            input.readFully(segmentData.e(), 0, this.segmentLength);
            // Only the first segment whose leading string equals the constant is parsed. A second
            // B() read then yields the text handed to parseMotionPhotoMetadata.
            if (this.motionPhotoMetadata == null && MOTION_PHOTO_AUTHORITY.equals(segmentData.B())) {
                String xmpString = segmentData.B();
                if (xmpString != null) {
                    MotionPhotoMetadata metadata = parseMotionPhotoMetadata(xmpString, input.getLength());
                    this.motionPhotoMetadata = metadata;
                    if (metadata != null) {
                        this.videoStartPosition = metadata.videoStartPosition;
                    }
                }
            }
        } else {
            input.k(this.segmentLength);
        }
        this.state = 0;
    }

    public final void skipSegment(ExtractorInput input) throws IOException {
        this.scratch.Q(2);
        input.f(this.scratch.e(), 0, 2);
        input.j(this.scratch.N() - 2);
    }

    public final int readUnsignedShort(ExtractorInput input) throws IOException {
        this.scratch.Q(2);
        input.f(this.scratch.e(), 0, 2);
        return this.scratch.N();
    }
}
