package unnamed;

/**
 * Splits the stream into frames. It finds a sync word (0xFF, then a byte whose top three bits are
 * set), reads a 4-byte header, and sends header plus payload as one sample.
 */
public final class FrameSyncReader implements TrackSink {

    public final String language;

    public final rsf headerScratch;

    // Used to find the header.
    public boolean seenSyncByte;

    // 0: finding the header, 1: reading the header, 2: reading the frame payload.
    public int state = 0;
    public int bytesRead;

    // Parsed from the header.
    public String trackId;
    public TrackOutput2 trackOutput;
    public long sampleDurationUs;
    public boolean hasOutputFormat;

    public long timeUs;

    public int frameSize;

    public final lvd.a header;

    @Override
    public void bindOutput(FrameSink extractorOutput, kvn.d trackIdGenerator) {
        trackIdGenerator.a();
        trackId = trackIdGenerator.b();
        trackOutput = extractorOutput.obtainSurface(trackIdGenerator.c(), 1);
    }

    @Override
    public void outputSample(long timeUs, int flags) {
        // Long.MIN_VALUE + 1 marks an unknown time. Such calls keep the current timeUs.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    public FrameSyncReader() {
        this(null);
    }

    public FrameSyncReader(String language) {
        headerScratch = new rsf(4);
        // Byte 0 is fixed at 0xFF because the sync search consumes that byte. Only bytes 1..3 are
        // filled per frame.
        headerScratch.e()[0] = (byte) 0xFF;
        header = new lvd.a();
        timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public void consumeFormat(rsf data) {
        am0.i(trackOutput);
        while (data.a() > 0) {
            switch (state) {
                case 0:
                    findFrameSync(data);
                    break;
                case 1:
                    readHeader(data);
                    break;
                case 2:
                    readPayload(data);
                    break;
                default:
                    StateErrors.throwIllegalState();
                    return;
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void finish() {
        state = 0;
        bytesRead = 0;
        seenSyncByte = false;
        timeUs = -9223372036854775807L;
    }

    /**
     * Attempts to locate the start of the next frame.
     * <p>
     * If the start is found {@link #state} is updated, {@link #bytesRead} is populated with the
     * partial sync word, and the position of {@code pesBuffer} is advanced to the byte that follows
     * the sync word. If the start of the next frame cannot be found, the position of {@code pesBuffer}
     * is advanced to the limit.
     *
     * @param pesBuffer The buffer to search.
     */
    public final void findFrameSync(rsf pesBuffer) {
        byte[] pesBufferData = pesBuffer.e();
        int position = pesBuffer.f();
        int endOffset = pesBuffer.g();
        // seenSyncByte carries across calls, so a sync word split between two buffers is still
        // found.
        for (int i = position; i < endOffset; i++) {
            boolean nextFrameSync = (pesBufferData[i] & 0xFF) == 0xFF;
            boolean foundFrameSync = seenSyncByte && (pesBufferData[i] & 0xE0) == 0xE0;
            seenSyncByte = nextFrameSync;
            if (foundFrameSync) {
                // Advance to the next byte and start reading the header.
                pesBuffer.U(i + 1);
                seenSyncByte = false;
                headerScratch.e()[1] = pesBufferData[i];
                // Counts both sync bytes as header bytes already read.
                bytesRead = 2;
                state = 1;
                return;
            }
        }
        pesBuffer.U(endOffset);
    }

    /**
     * Attempts to read the remaining bytes of the frame header.
     * <p>
     * If a valid header is read, {@link #state} moves on to reading the frame payload.
     *
     * @param data The buffer to read data from.
     */
    public final void readHeader(rsf data) {
        // Copies only the bytes still missing from the 4-byte header. This can take several calls.
        int bytesToRead = Math.min(data.a(), 4 - bytesRead);
        data.l(headerScratch.e(), bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < 4) {
            return;
        }

        headerScratch.U(0);
        if (!header.a(headerScratch.q())) {
            bytesRead = 0;
            state = 0;
            return;
        }

        frameSize = header.c;
        // The format is sent once per reader, from the first valid header. finish() does not reset
        // this.
        if (!hasOutputFormat) {
            // The long multiply comes before the integer divide. For example, g = 1152 and d =
            // 44100 give 26122 µs.
            sampleDurationUs = (1000000L * header.g) / header.d;
            com.google.android.exoplayer2.m format =
                    new com.google.android.exoplayer2.m.b()
                            .U(trackId)
                            .g0(header.b)
                            .Y(4096)
                            .J(header.e)
                            .h0(header.d)
                            .X(language)
                            .G();
            trackOutput.format(format);
            hasOutputFormat = true;
        }
        // Rewinds so the whole header, sync bytes included, starts the sample.
        headerScratch.U(0);
        trackOutput.sampleData(headerScratch, 4);
        state = 2;
    }

    public final void readPayload(rsf data) {
        // bytesRead is still 4 from the header, so frameSize counts the header bytes already
        // written.
        int bytesToRead = Math.min(data.a(), frameSize - bytesRead);
        trackOutput.sampleData(data, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < frameSize) {
            return;
        }
        // With no known time, no metadata is emitted, though the payload bytes were already
        // written.
        if (timeUs != -9223372036854775807L) {
            trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
            // Later frames get extrapolated times until outputSample supplies a new one.
            timeUs += sampleDurationUs;
        }
        bytesRead = 0;
        state = 0;
    }
}
