/*
 * Reads an AC-4 byte stream and passes it to a track output one frame at a time. onRequestResult
 * must run first, because it creates trackOutput. onError then drives a three-state machine over
 * each incoming buffer: find the sync word, collect a 16-byte header, then copy the frame body.
 * Parsing the header sets frameSize, the sample duration and, when needed, a new format.
 * onTimeUpdate supplies the time of the next frame, and onFinished returns the parser to the
 * search state.
 */
package unnamed;

import java.util.Objects;

public final class e7r implements PlaybackListener5 {
    public final String language;
    public final String label;
    public final int selectionFlags;
    /**
     * Must stay declared before headerBuffer, because that field's initializer reads this one's
     * data array and Java runs field initializers in declaration order.
     */
    public final BitReader8 AC4_HEADER = new BitReader8(new byte[16], 16);
    public final EventPayload headerBuffer = new EventPayload(this.AC4_HEADER.data);
    /**
     * 0 searches for the sync word, 1 collects the header, and any other value (2) copies the
     * frame body.
     */
    public int state = 0;
    /**
     * Bytes of the current header or frame consumed so far, counting the two sync bytes.
     */
    public int bytesRead = 0;
    public boolean seenSyncByte = false;
    /**
     * Sentinel meaning no time has been set; a frame cannot be completed while this value is held.
     */
    public long timeUs = -9223372036854775807L;

    public FormatInfo format;
    public long sampleDurationUs;
    public int frameSize;

    public ivq trackOutput;

    public String trackId;

    public e7r(String language, int selectionFlags, String label) {
        this.language = language;
        this.selectionFlags = selectionFlags;
        this.label = label;
    }

    @Override // unnamed.PlaybackListener5
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override // unnamed.PlaybackListener5
    public final void onTimeUpdate(long time, int flags) {
        this.timeUs = time;
    }

    @Override // unnamed.PlaybackListener5
    public final void onRequestResult(bsq extractorOutput, PrefixedIdGenerator prefixedIdGenerator) {
        prefixedIdGenerator.generateNewId2();
        this.trackId = prefixedIdGenerator.getIdString();
        ivq output = extractorOutput.i(prefixedIdGenerator.getId(), 1);
        this.trackOutput = output;
    }

    @Override // unnamed.PlaybackListener5
    public final void onError(EventPayload eventPayload) {
        // Fails at once if onRequestResult has not run yet.
        Objects.requireNonNull(this.trackOutput);
        // A state may consume only part of a buffer. Because state and bytesRead persist, the next
        // call resumes exactly where this one stopped.
        while (eventPayload.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                // Look for the sync word 0xAC followed by 0x40 or 0x41.
                while (eventPayload.bytesLeft() > 0) {
                    if (!this.seenSyncByte) {
                        this.seenSyncByte = eventPayload.readUnsignedByte() == 172;
                    } else {
                        int nextByte = eventPayload.readUnsignedByte();
                        // A repeated 0xAC keeps the search armed, so the sequence 0xAC 0xAC 0x41
                        // still matches.
                        this.seenSyncByte = nextByte == 172;
                        if (nextByte == 64 || nextByte == 65) {
                            this.state = 1;
                            EventPayload header = this.headerBuffer;
                            byte[] headerData = header.getData();
                            // Writes the two sync bytes back so the header to be parsed starts at
                            // the sync word. Setting bytesRead to 2 makes the next state read only
                            // the remaining 14 bytes.
                            headerData[0] = -84;
                            headerData[1] = (byte) (nextByte != 65 ? 64 : 65);
                            this.bytesRead = 2;
                            break;
                        }
                    }
                }
            } else if (currentState != 1) {
                // After the header, bytesRead is 16. With a frameSize of 100, this copies at most
                // 84 more bytes, possibly spread over several calls.
                int bytesToRead = Math.min(eventPayload.bytesLeft(), this.frameSize - this.bytesRead);
                this.trackOutput.a(eventPayload, bytesToRead);
                int newBytesRead = this.bytesRead + bytesToRead;
                this.bytesRead = newBytesRead;
                if (newBytesRead == this.frameSize) {
                    // onTimeUpdate must have set a time before any frame can be finished.
                    Preconditions6.checkState(this.timeUs != -9223372036854775807L);
                    this.trackOutput.f(this.timeUs, 1, this.frameSize, 0, null);
                    // Frames after the first are stamped one sample duration after the previous
                    // frame.
                    this.timeUs += this.sampleDurationUs;
                    this.state = 0;
                }
            } else {
                EventPayload header = this.headerBuffer;
                byte[] headerData = header.getData();
                int headerBytesToRead = Math.min(eventPayload.bytesLeft(), 16 - this.bytesRead);
                eventPayload.readBytes(headerData, this.bytesRead, headerBytesToRead);
                int newBytesRead = this.bytesRead + headerBytesToRead;
                this.bytesRead = newBytesRead;
                if (newBytesRead == 16) {
                    // Rewinds so that parsing reads the header from its first byte.
                    this.AC4_HEADER.setPosition(0);
                    Ac4Header syncFrame = spq.b(this.AC4_HEADER);
                    FormatInfo formatInfo = this.format;
                    // Rebuilds and sends the format only when there is none yet, or when the
                    // channel count, sample rate or MIME type differs, so repeated identical
                    // headers do not re-send it.
                    if (formatInfo == null || 2 != formatInfo.channelCount || syncFrame.sampleRate != formatInfo.sampleRate || !"audio/ac4".equals(formatInfo.sampleMimeType)) {
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.setId(this.trackId);
                        formatBuilder.setContainerMimeType(this.label);
                        formatBuilder.setSampleMimeType("audio/ac4");
                        formatBuilder.setChannelCount(2);
                        formatBuilder.setSampleRate(syncFrame.sampleRate);
                        formatBuilder.setLanguage(this.language);
                        formatBuilder.setRoleFlags(this.selectionFlags);
                        FormatInfo newFormat = formatBuilder.build();
                        this.format = newFormat;
                        this.trackOutput.g(newFormat);
                    }
                    this.frameSize = syncFrame.frameSize;
                    // After the check above, the format's sample rate equals the header's. The
                    // result is integer microseconds: 2048 samples at 48000 Hz give 2048000000 /
                    // 48000 = 42666.
                    this.sampleDurationUs = (syncFrame.sampleCount * 1000000L) / this.format.sampleRate;
                    header.setPosition(0);
                    // The header counts as part of the frame, so its 16 bytes are written before
                    // the body.
                    this.trackOutput.a(header, 16);
                    this.state = 2;
                }
            }
        }
    }

    @Override // unnamed.PlaybackListener5
    public final void onFinished() {
        // Drops any partial header or frame and forgets the time, so output resumes only at the
        // next sync word.
        this.state = 0;
        this.bytesRead = 0;
        this.seenSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }
}
