/*
 * Splits a byte stream into frames for one audio track. It finds the sync word 0x0B 0x77, collects
 * a 128-byte header and parses it into frame size, duration and format. It then sends the header
 * and body to the output and tags each finished frame with a running timestamp. consumeFormat runs
 * a three-state loop, and state, bytesRead and foundSync carry a partial frame across calls.
 * bindOutput must run first, and until outputSample gives a timestamp, bytes flow but no sample
 * metadata is written.
 */
package unnamed;

public final class Ac3Reader implements TrackSink {

    private static final int HEADER_SIZE = 128;

    /**
     * Marks "no timestamp known"; while timeUs holds it, finished frames get no sample metadata.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private static final int BUFFER_FLAG_KEY_FRAME = 1;

    private static final int TRACK_TYPE_AUDIO = 1;

    private static final long MICROS_PER_SECOND = 1000000L;

    public TrackOutput2 output;

    public final String language;

    public final BitBuffer headerScratch = new BitBuffer(new byte[HEADER_SIZE]);

    public final ParsableByteArray headerBuffer = new ParsableByteArray(headerScratch.data);
    public int state = 0;
    /**
     * Bytes of the current frame taken so far, with the sync bytes and header included.
     */
    public int bytesRead;

    /**
     * Set after a trailing 0x0B, so a sync word split across two input buffers is still found.
     */
    public boolean foundSync;

    public long timeUs = TIME_UNSET;
    public long sampleDurationUs;
    public com.google.android.exoplayer2.m format;
    public int frameSize;
    public String formatId;

    public Ac3Reader() {
        this(null);
    }


    public Ac3Reader(String language) {
        this.language = language;
    }

    @Override
    public void finish() {
        state = 0;
        bytesRead = 0;
        foundSync = false;
        timeUs = TIME_UNSET;
    }

    @Override
    public void outputSample(long timeUs, int flags) {
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public void consumeFormat(ParsableByteArray data) {
        Assertions.checkNotNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (findSyncWord(data)) {
                        state = STATE_READING_HEADER;
                        // findSyncWord has already consumed the sync bytes, so they are put back
                        // at the header's start and reading resumes at index 2.
                        headerBuffer.getData()[0] = 0x0B;
                        headerBuffer.getData()[1] = 0x77;
                        bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (readInto(data, headerBuffer.getData(), HEADER_SIZE)) {
                        parseHeader();
                        // Rewound so the header goes to the output as the sample's first 128
                        // bytes.
                        headerBuffer.setPosition(0);
                        output.sampleData(headerBuffer, HEADER_SIZE);
                        this.state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // frameSize counts the header, so with frameSize 1536 and 128 bytes read, 1408
                    // body bytes remain; if 1000 arrive, bytesRead becomes 1128 and the state
                    // stays.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        if (timeUs != TIME_UNSET) {
                            output.sampleMetadata(timeUs, BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                        }
                        // bytesRead is not cleared here; the next sync match sets it to 2.
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public void flush() {

    }

    @Override
    public void bindOutput(FrameSink extractorOutput, TrackIdGenerator.TrackIdGeneratorInfo idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.obtainSurface(idGenerator.getTrackId(), TRACK_TYPE_AUDIO);
    }


    /**
     * A new format is sent to the output only when none exists yet or the channel count, sample
     * rate or mime type differs from the current one.
     */
    public final void parseHeader() {
        headerScratch.setPosition(0);
        Ac3Headers.FrameInfo frameInfo = Ac3Headers.parseFrameInfo(headerScratch);
        if (format == null
                || frameInfo.channelCount != format.C
                || frameInfo.sampleRate != format.D
                || !EqualityUtil.areEqual(frameInfo.mimeType, format.l)) {
            com.google.android.exoplayer2.m.b formatBuilder = new com.google.android.exoplayer2.m.b()
                    .U(formatId)
                    .g0(frameInfo.mimeType)
                    .J(frameInfo.channelCount)
                    .h0(frameInfo.sampleRate)
                    .X(language)
                    .b0(frameInfo.bitrate);
            if ("audio/ac3".equals(frameInfo.mimeType)) {
                formatBuilder.I(frameInfo.bitrate);
            }
            format = formatBuilder.G();
            output.format(format);
        }
        // sampleDurationUs uses format.D, which the comparison above checks against this frame's
        // sample rate; for example, 1536 samples at a rate of 48000 give 32000 µs.
        frameSize = frameInfo.frameSize;
        // Frame duration in microseconds = (1000000 * sampleCount) / sampleRate.
        sampleDurationUs = (MICROS_PER_SECOND * frameInfo.sampleCount) / format.D;
    }


    public final boolean readInto(ParsableByteArray source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }


    /**
     * Returns false when input runs out and keeps foundSync for the next call; for input 0B 0B 77,
     * the second 0x0B restarts the match, which succeeds on the third byte.
     */
    public final boolean findSyncWord(ParsableByteArray source) {
        while (true) {
            if (source.bytesLeft() <= 0) {
                return false;
            }
            if (!foundSync) {
                foundSync = source.readUnsignedByte() == 0x0B;
                continue;
            }
            int second = source.readUnsignedByte();
            if (second == 0x77) {
                foundSync = false;
                return true;
            }
            foundSync = second == 0x0B;
        }
    }

    private static final int STATE_FINDING_SYNC = 0;

    private static final int STATE_READING_HEADER = 1;

    private static final int STATE_READING_SAMPLE = 2;
}
