/*
 * Reads an FLV stream as a state machine driven by read. State 1 parses the 9-byte file header and
 * creates the audio and video readers, state 2 skips bytes, state 3 parses an 11-byte tag header,
 * and state 4 hands the tag body to a reader or skips it. After the header, states cycle 3, 4, 2,
 * 3. The first script tag with a known duration yields an IndexedSeekMap; otherwise an unseekable
 * map is sent before the first audio or video tag. init must be called before read.
 */
package unnamed;

import java.io.IOException;

public final class FlvExtractor implements Extractor {
    /**
     * Each call yields a new one-element array holding a fresh extractor.
     */
    public static final TrackSupplier FACTORY = () -> new Extractor[]{new FlvExtractor()};
    public androidx.media3.extractor.flv.a audioReader;
    public int bytesToSkip;
    public ExtractorOutput2 extractorOutput;
    public boolean keyframeFound;
    public final ParsableByteArray2 prefixBuffer = new ParsableByteArray2(4);
    public boolean seekMapSent;
    public int state;
    public long tagTimestampUs;
    public int tagType;
    public androidx.media3.extractor.flv.b videoReader;
    public int tagDataSize;
    public long timestampOffsetUs;
    public final ParsableByteArray2 flvHeaderBuffer = new ParsableByteArray2(9);
    public final ParsableByteArray2 tagHeaderBuffer = new ParsableByteArray2(11);
    public final ParsableByteArray2 tagDataBuffer = new ParsableByteArray2();
    public final MetadataReader metadataReader = new MetadataReader();

    public FlvExtractor() {
        state = 1;
    }

    /**
     * Routes the tag body by type: 8 audio, 9 video, and 18 script data while no seek map has gone
     * out. It returns true when the tag went to a reader, which makes read return 0. A skipped tag
     * returns false, so read keeps looping.
     */
    public final boolean readTagPayload(ExtractorInput extractorInput) throws IOException {
        long timestampUs = getCurrentTimestampUs();
        int sampleRead;
        int tagHandled;
        if (this.tagType == 8 && this.audioReader != null) {
            maybeOutputSeekMap();
            sampleRead = (this.audioReader.a(this.readTagData(extractorInput), timestampUs) ? 1 : 0);
            tagHandled = 1;
        } else if (this.tagType == 9 && this.videoReader != null) {
            maybeOutputSeekMap();
            sampleRead = (this.videoReader.a(this.readTagData(extractorInput), timestampUs) ? 1 : 0);
            tagHandled = 1;
        } else if (this.tagType == 18 && !this.seekMapSent) {
            sampleRead = (this.metadataReader.consume(this.readTagData(extractorInput), timestampUs) ? 1 : 0);
            final long durationUs = this.metadataReader.getDurationUs();
            // -9223372036854775807L is the time-unset marker (Long.MIN_VALUE + 1); only a known
            // duration makes the stream seekable by its keyframe index.
            if (durationUs != -9223372036854775807L) {
                this.extractorOutput.seekMap(new IndexedSeekMap(this.metadataReader.getKeyframeTimesUs(), this.metadataReader.getKeyframeTagPositions(), durationUs));
                this.seekMapSent = true;
            }
            tagHandled = 1;
        } else {
            extractorInput.skipFully(this.tagDataSize);
            sampleRead = 0;
            tagHandled = 0;
        }
        // On the first sample, a stream without a known duration gets an offset of minus that
        // tag's timestamp, so its output starts at zero; e.g. a first tag at 5000000 us maps to 0.
        if (!this.keyframeFound && sampleRead != 0) {
            this.keyframeFound = true;
            this.timestampOffsetUs = ((this.metadataReader.getDurationUs() == -9223372036854775807L) ? (-this.tagTimestampUs) : 0L);
        }
        // Whatever the tag type, a 4-byte previous-tag-size field follows the body, so state 2
        // skips it before the next tag header.
        this.bytesToSkip = 4;
        this.state = 2;
        return tagHandled != 0;
    }

    @Override
    public void release() {
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        Assertions2.checkStateNotNull(this.extractorOutput);
        while (true) {
            int state = this.state;
            if (state == 1) {
                if (!this.readFlvHeader(extractorInput)) {
                    // -1 means the stream ended where a file header or tag header was expected.
                    return -1;
                }
            } else if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        StateErrors.illegalState();
                        return 0;
                    }
                    if (this.readTagPayload(extractorInput)) {
                        return 0;
                    }
                } else if (!this.readTagHeader(extractorInput)) {
                    return -1;
                }
            } else {
                this.skipTagPayload(extractorInput);
            }
        }
    }

    @Override
    public void init(final ExtractorOutput2 extractorOutput2) {
        this.extractorOutput = extractorOutput2;
    }

    public final boolean readFlvHeader(final ExtractorInput extractorInput) throws IOException {
        // Header layout: 3 signature bytes and a version byte (skipped), a flags byte, then a
        // 4-byte data offset.
        if (!extractorInput.readFullyOrEnd(this.flvHeaderBuffer.getData(), 0, 9, true)) {
            return false;
        }
        this.flvHeaderBuffer.setPosition(0);
        this.flvHeaderBuffer.skipBytes(4);
        final int flags = this.flvHeaderBuffer.readUnsignedByte();
        // Flag bit 0x4 marks audio and 0x1 marks video. Readers are created only once, so a seek
        // back to position 0 reuses them.
        final boolean hasAudio = ((flags & 0x4) != 0x0);
        final boolean hasVideo = ((flags & 0x1) != 0x0);
        if (hasAudio && this.audioReader == null) {
            this.audioReader = new androidx.media3.extractor.flv.a(this.extractorOutput.track(8, 1));
        }
        if (hasVideo && this.videoReader == null) {
            this.videoReader = new androidx.media3.extractor.flv.b(this.extractorOutput.track(9, 2));
        }
        this.extractorOutput.endTracks();
        // The offset counts from the start of the file and 9 bytes are already read; adding the
        // 4-byte previous-tag-size field gives offset minus 5, e.g. 4 for the usual offset of 9.
        this.bytesToSkip = this.flvHeaderBuffer.readInt() - 5;
        this.state = 2;
        return true;
    }

    @Override
    public boolean sniff(final ExtractorInput extractorInput) throws IOException {
        // Signature "FLV" as a 24-bit value
        extractorInput.peekFully(this.prefixBuffer.getData(), 0, 3);
        this.prefixBuffer.setPosition(0);
        if (this.prefixBuffer.readUnsignedInt24() != 4607062) {
            return false;
        }
        // These peeks continue after the signature, over the version and flags bytes. The mask
        // 0xFA rejects any flag bit other than 0x1 and 0x4, and the version byte is not checked.
        extractorInput.peekFully(this.prefixBuffer.getData(), 0, 2);
        this.prefixBuffer.setPosition(0);
        if ((this.prefixBuffer.readUnsignedShort() & 0xFA) != 0x0) {
            return false;
        }
        extractorInput.peekFully(this.prefixBuffer.getData(), 0, 4);
        this.prefixBuffer.setPosition(0);
        final int dataOffset = this.prefixBuffer.readInt();
        extractorInput.resetPeekPosition();
        // Jumps to the data offset, where the first previous-tag-size field must be zero.
        extractorInput.advancePeekPosition(dataOffset);
        extractorInput.peekFully(this.prefixBuffer.getData(), 0, 4);
        this.prefixBuffer.setPosition(0);
        return this.prefixBuffer.readInt() == 0;
    }

    @Override
    public void seek(final long position, final long timeUs) {
        if (position == 0L) {
            this.state = 1;
            this.keyframeFound = false;
        }
        else {
            this.state = 3;
        }
        this.bytesToSkip = 0;
    }

    /**
     * Before the first sample, returns 0 when no duration is known, which matches the offset
     * applied later; after that, the stored offset is added.
     */
    public final long getCurrentTimestampUs() {
        if (this.keyframeFound) {
            return this.timestampOffsetUs + this.tagTimestampUs;
        }
        if (this.metadataReader.getDurationUs() == -9223372036854775807L) {
            return 0L;
        }
        return this.tagTimestampUs;
    }

    public final ParsableByteArray2 readTagData(final ExtractorInput extractorInput) throws IOException {
        // Grows the buffer to the larger of double its capacity and the tag size, e.g. capacity
        // 300 and a 400-byte tag give 600; otherwise the buffer is reused from position 0.
        if (this.tagDataSize > this.tagDataBuffer.capacity()) {
            this.tagDataBuffer.reset(new byte[Math.max(this.tagDataBuffer.capacity() * 2, this.tagDataSize)], 0);
        }
        else {
            this.tagDataBuffer.setPosition(0);
        }
        this.tagDataBuffer.setLimit(this.tagDataSize);
        extractorInput.readFully(this.tagDataBuffer.getData(), 0, this.tagDataSize);
        return this.tagDataBuffer;
    }

    public final boolean readTagHeader(final ExtractorInput extractorInput) throws IOException {
        if (!extractorInput.readFullyOrEnd(this.tagHeaderBuffer.getData(), 0, 11, true)) {
            return false;
        }
        this.tagHeaderBuffer.setPosition(0);
        this.tagType = this.tagHeaderBuffer.readUnsignedByte();
        this.tagDataSize = this.tagHeaderBuffer.readUnsignedInt24();
        this.tagTimestampUs = this.tagHeaderBuffer.readUnsignedInt24();
        // The 24-bit timestamp is in milliseconds and the next byte supplies bits 24 to 31; the
        // result is then scaled to microseconds, e.g. low part 16 and extension 0 give 16000 us.
        // The last 3 header bytes are skipped.
        this.tagTimestampUs = (long)((this.tagHeaderBuffer.readUnsignedByte() << 24 | this.tagTimestampUs) * 1000L);
        this.tagHeaderBuffer.skipBytes(3);
        this.state = 4;
        return true;
    }

    public final void skipTagPayload(final ExtractorInput extractorInput) throws IOException {
        extractorInput.skipFully(this.bytesToSkip);
        this.bytesToSkip = 0;
        this.state = 3;
    }

    public final void maybeOutputSeekMap() {
        // Sends at most one seek map; because script tags are only handled while none has been
        // sent, this unseekable map is never replaced.
        if (!this.seekMapSent) {
            this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            this.seekMapSent = true;
        }
    }
}
