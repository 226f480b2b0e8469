/*
 * Runs a packet-based extractor as a four-state machine. Setup packets are read until parseSetup
 * reports the last one, a seeker is then chosen, and payload packets are timed and written to
 * extractorOutput. Subclasses supply parsing through parseSetup and readSampleSize. initialize
 * must run before readSample, and bitrate converts between microseconds and positions.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public abstract class SeekingExtractor {
    private static final int STATE_READ_HEADERS = 0;
    private static final int STATE_SKIP_HEADERS = 1;
    private static final int STATE_READ_PAYLOAD = 2;
    private static final int STATE_END_OF_INPUT = 3;

    public bsq trackOutput;
    public ivq extractorOutput;

    public SeekableSource seeker;
    /**
     * -1 when no seek is pending. After seek it holds timeUsToPosition(timeUs), and samples ending
     * below it are not written.
     */
    public long pendingSeekTimeUs;
    public long basePosition;
    public long sampleTimeUs;
    /**
     * Position span of the last packet read during setup; a positive value makes READ_PAYLOAD use
     * that packet without reading another.
     */
    public long sampleSize;
    public int bitrate;
    public int state;

    public final a3r sampleBuffer;
    public e3r setupData;

    public boolean formatSet;
    public boolean formatOutputted;

    public SeekingExtractor() {
        sampleBuffer = new a3r();
        setupData = new e3r();
    }

    /** Called on initialisation of the extractor. */
    public final void initialize(bsq trackOutput, ivq extractorOutput) {
        this.trackOutput = trackOutput;
        this.extractorOutput = extractorOutput;
        reset(true);
    }

    /** Called on seek of the BufferedStreamInput. */
    public final void seek(long offset, long timeUs) {
        sampleBuffer.a();

        if (offset == 0) {
            // Offset 0 after the format was output only skips the parsed setup; otherwise setup is
            // parsed again from scratch.
            reset(!formatOutputted);
            return;
        }

        // While setup is still being read the seeker may be unset, so a nonzero seek is ignored.
        if (state != STATE_READ_HEADERS) {
            pendingSeekTimeUs = timeUsToPosition(timeUs);
            seeker.seekTo(pendingSeekTimeUs);
            state = STATE_READ_PAYLOAD;
        }
    }

    /** Called to read samples from the BufferedStreamInput. */
    public final int readSample(BufferedStreamInput input, duq seekHolder)
            throws zzat, EOFException {
        extractorOutput.getClass();
        b3r header;
        switch (state) {
            default:
            case STATE_END_OF_INPUT:
                return -1;
            case STATE_SKIP_HEADERS:
                input.setBufferLimit((int) basePosition);
                state = STATE_READ_PAYLOAD;
                return 0;
            case STATE_READ_HEADERS:
                while (sampleBuffer.b(input)) {
                    sampleSize =
                            input.getPosition()
                                    - basePosition;
                    // true means another setup packet follows, so its end becomes the new
                    // basePosition and the loop reads on.
                    if (parseSetup(sampleBuffer.d(), basePosition, setupData)) {
                        basePosition = input.getPosition();
                        continue;
                    }
                    // The first non-setup packet ends setup; formatSet sends the format to
                    // extractorOutput only once, even across resets.
                    bitrate = setupData.a.H;
                    if (!formatSet) {
                        extractorOutput.g(setupData.a);
                        formatSet = true;
                    }

                    // A seeker from the setup data wins. An unknown input length (-1) gives f3r;
                    // otherwise v2r is built from the stream span and the current packet header.
                    if (setupData.b != null) {
                        seeker = setupData.b;
                    } else if (input.getLength() == -1) {
                        seeker = new f3r(null);
                    } else {
                        header = sampleBuffer.c();
                        boolean isLastBit =
                                (header.a & 4) != 0;
                        seeker =
                                new v2r(
                                        this,
                                        basePosition,
                                        input.getLength(),
                                        header.d + header.e,
                                        header.b,
                                        isLastBit);
                    }
                    state = STATE_READ_PAYLOAD;
                    sampleBuffer.e();
                    return 0;
                }

                state = STATE_END_OF_INPUT;
                return -1;
            case STATE_READ_PAYLOAD:
                // A non-negative result is handed back in seekHolder.a with return 1. Values below
                // -1 encode a sample time: -2 gives 0 and -12 gives 10. -1 carries neither.
                long position = seeker.read(input);
                if (position >= 0) {
                    seekHolder.a = position;
                    return 1;
                }
                if (position < -1) {
                    setSampleTimeUs(-(position + 2));
                }
                if (!formatOutputted) {
                    FormatInfo format = seeker.getFormat();
                    format.getClass();
                    trackOutput.o(format);
                    extractorOutput.e(format.zza());
                    formatOutputted = true;
                }

                // && skips the read while sampleSize is positive, so the packet left from setup is
                // consumed first; zeroing sampleSize makes later calls read fresh ones.
                if (sampleSize <= 0 && !sampleBuffer.b(input)) {
                    state = STATE_END_OF_INPUT;
                    return -1;
                }
                sampleSize = 0;
                EventPayload item = sampleBuffer.d();
                long sampleDuration = readSampleSize(item);
                if (sampleDuration >= 0) {
                    // With threshold -1, every sample with non-negative time passes. Example:
                    // pending 5000, time 4000 and duration 500 give 4500, so the sample is
                    // dropped; the next gives 5000, so it is written and the pending seek is
                    // cleared.
                    if (sampleTimeUs + sampleDuration >= pendingSeekTimeUs) {
                        final long usOffset = positionToTimeUs(sampleTimeUs);
                        extractorOutput.a(item, item.D());
                        extractorOutput.f(
                                usOffset,
                                1,
                                item.D(),
                                0,
                                null);
                        pendingSeekTimeUs = -1;
                    }
                }
                sampleTimeUs += sampleDuration;
                return 0;
        }
    }

    public abstract long readSampleSize(EventPayload payload);

    public abstract boolean parseSetup(EventPayload payload, long pos, e3r setupData)
            throws zzat;

    public void reset(boolean resetSetup) {
        int state;
        if (resetSetup) {
            setupData = new e3r();
            basePosition = 0;
            state = STATE_READ_HEADERS;
        } else {
            state = STATE_SKIP_HEADERS;
        }
        this.state = state;
        pendingSeekTimeUs = -1;
        sampleTimeUs = 0;
    }

    public void setSampleTimeUs(long sampleTimeUs) {
        this.sampleTimeUs = sampleTimeUs;
    }

    public final long positionToTimeUs(long position) {
        // bitrate must be nonzero, or the long division throws ArithmeticException; bitrate 8000
        // and position 4000 give 500000.
        return position * 1_000_000 / bitrate;
    }

    public final long timeUsToPosition(long time) {
        // Inverse of positionToTimeUs: 8000 and 500000 give 4000, with integer division
        // truncating.
        return bitrate * time / 1_000_000;
    }
}
