/*
 * Splits a stream of compressed audio bytes into frames and writes them with timestamps to a
 * TrackOutput. A state machine kept in state runs across calls to onError: 0 scans for a sync pair
 * (0xFF, then a byte with its top three bits set), 1 collects the 4-byte header in headerScratch
 * and parses it with frameHeader, and 2 copies the rest of the frame. onRequestResult must run
 * first to create trackOutput, and onTimeUpdate must set timeUs before a frame completes. The
 * first parsed header also yields the track format, which is sent once.
 */
package unnamed;

/**
 * Parses a continuous audio byte stream, locating frame sync words and extracting individual frames.
 */
public final class AdtsAudioReader implements PlaybackListener5 {
    /**
     * Timestamp of the next frame; the value Long.MIN_VALUE + 1 marks it unset, and each completed
     * frame advances it by frameDurationUs.
     */
    public long timeUs;
    public final EventPayload headerScratch;
    public final String trackId;
    public TrackOutput trackOutput;
    public final AdtsFrameHeader frameHeader;
    public final String trackLabel;
    public final int trackNumber;
    /**
     * 0 means searching for sync, 1 reading the header, 2 copying the frame body.
     */
    public int state;
    /**
     * Counts header bytes as well as body bytes, so in state 2 it starts at 4.
     */
    public int bytesRead;
    /**
     * Kept between calls, so a sync pair split across two packets is still found.
     */
    public boolean lastByteWasSync;
    /**
     * onFinished leaves this set, so the format is not sent again after a reset.
     */
    public boolean formatSent;
    public int frameSize;
    /**
     * Taken only from the first parsed header, because it is computed in the same block as the
     * one-time format.
     */
    public long frameDurationUs;
    public String language;

    public AdtsAudioReader(String trackId, int trackNumber, String trackLabel) {
        this.state = 0;
        this.headerScratch = new EventPayload(4);
        // The first header byte is fixed at 0xFF because the sync search consumes that byte from
        // the input and copies only the second one.
        this.headerScratch.getData()[0] = -1;
        this.frameHeader = new AdtsFrameHeader();
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
        this.trackNumber = trackNumber;
        this.trackLabel = trackLabel;
    }
    
    /**
     * No-op implementation of onVisibilityChanged.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        // No-op
    }

    /**
     * Updates the time stamp used for the start of the next packet.
     */
    @Override
    public final void onTimeUpdate(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    /**
     * Initializes the audio reader with the associated output and id generator.
     */
    @Override
    public final void onRequestResult(ExtractorOutput output, PrefixedIdGenerator idGenerator) {
        idGenerator.generateNewId2();
        // The generator's ID string is kept here and later passed to setLanguage.
        this.language = idGenerator.getIdString();
        this.trackOutput = output.track(idGenerator.getId(), 1);
    }

    /**
     * Consumes the data of a packet.
     */
    @Override
    public final void onError(EventPayload data) {
        // Throws NullPointerException if onRequestResult has not yet set trackOutput.
        this.trackOutput.getClass();
        readLoop:
        while (data.bytesLeft() > 0) {
            int state = this.state;
            boolean timeSet = true;
            if (state != 0) {
                if (state != 1) {
                    // Copies frame payload until the whole frame has been written.
                    int toRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(data, toRead);
                    if ((this.bytesRead += toRead) >= this.frameSize) {
                        if (this.timeUs == -9223372036854775807L) {
                            timeSet = false;
                        }
                        // Completing a frame while timeUs is still the unset value fails this
                        // check.
                        Preconditions6.checkState(timeSet);
                        // Metadata covers the whole frame, whose bytes went out in earlier
                        // sampleData calls.
                        this.trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                    continue;
                }
                // Completes the 4-byte frame header.
                int toRead = Math.min(data.bytesLeft(), 4 - this.bytesRead);
                data.readBytes(this.headerScratch.getData(), this.bytesRead, toRead);
                if ((this.bytesRead += toRead) >= 4) {
                    // Rewinds so parse sees all four bytes from the start.
                    this.headerScratch.setPosition(0);
                    if (!this.frameHeader.parse(this.headerScratch.getBuffer())) {
                        this.bytesRead = 0;
                        this.state = 1;
                        continue;
                    }
                    // bytesRead stays at 4 into state 2, so frameSize includes the header: a
                    // 417-byte frame gets 413 more bytes copied.
                    this.frameSize = this.frameHeader.frameSize;
                    if (!this.formatSent) {
                        AdtsFrameHeader adtsFrameHeader = this.frameHeader;
                        // Integer division: 1152 samples at 44100 Hz gives 1152000000 / 44100 =
                        // 26122 us per frame.
                        this.frameDurationUs = (((long) adtsFrameHeader.samplesPerFrame) * 1000000) / ((long) adtsFrameHeader.sampleRate);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.setLanguage(this.language);
                        formatBuilder.setLabel(this.trackLabel);
                        formatBuilder.setChannelCount(this.frameHeader.channelCount);
                        formatBuilder.setMaxInputSize(4096);
                        formatBuilder.setBitrate(this.frameHeader.bitrate);
                        formatBuilder.setSampleRate(this.frameHeader.sampleRate);
                        formatBuilder.setId(this.trackId);
                        formatBuilder.setTrackNumber(this.trackNumber);
                        FormatInfo build = formatBuilder.build();
                        this.trackOutput.format(build);
                        this.formatSent = true;
                    }
                    this.headerScratch.setPosition(0);
                    // The header is written before the body, so each sample holds the full frame.
                    this.trackOutput.sampleData(this.headerScratch, 4);
                    this.state = 2;
                }
                continue;
            }
            // Searches for a 0xFF byte followed by a byte with its top three bits set.
            byte[] bytes = data.getData();
            int position = data.getPosition();
            int limit = data.limit();
            int next;
            for (; position < limit; position = next) {
                next = position + 1;
                byte current = bytes[position];
                boolean byteIsFF = (current & 0xff) == 255;
                // Uses the flag left by the previous byte, which may be the last byte of the
                // previous packet.
                boolean found = this.lastByteWasSync && (current & 0xe0) == 224;
                this.lastByteWasSync = byteIsFF;
                if (found) {
                    // Moves the read position past the second sync byte, where the header
                    // remainder begins.
                    data.setPosition(next);
                    // Cleared so this byte cannot act as the first byte of a later pair.
                    this.lastByteWasSync = false;
                    this.headerScratch.getData()[1] = bytes[position];
                    this.bytesRead = 2;
                    this.state = 1;
                    continue readLoop;
                }
            }
            // No sync pair here, so the whole packet is skipped; lastByteWasSync still records its
            // last byte.
            data.setPosition(limit);
        }
    }

    /**
     * Resets the reader state.
     */
    @Override
    public final void onFinished() {
        // Drops any partial header or frame and returns to sync search.
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }
}
