/*
 * Turns RTP packet payloads into samples on one track. createTracks must run before consume, which
 * writes each payload whole as one sample. The sample time is derived from the RTP timestamp using
 * the format's clock rate. Each sequence number is compared with the one expected after the
 * previous packet; a mismatch is only logged, and the packet is still written.
 */
package unnamed;

import android.util.Log;

public final class RtpPcmPayloadReader implements RtpPayloadReader {

    public final FormatHolder format;
    public TrackOutput2 trackOutput;
    public long timestampBase;
    public long lastTimestamp;
    public int lastSequenceNumber;

    public RtpPcmPayloadReader(FormatHolder format) {
        this.format = format;
        this.lastTimestamp = -9223372036854775807L;
        this.timestampBase = 0L;
        // -1 means no packet has been seen yet, so the first packet skips the sequence check.
        this.lastSequenceNumber = -1;
    }

    @Override
    public void seek(long l, long resetTimestamp) {
        this.lastTimestamp = l;
        this.timestampBase = resetTimestamp;
    }

    @Override
    public void resetTimestamp(long timestamp, int sequenceNumber) {
        this.lastTimestamp = timestamp;
    }

    @Override
    public void createTracks(final FrameSink output, int trackId) {
        this.trackOutput = output.obtainSurface(trackId, 1);
        this.trackOutput.setFormat(this.format.mediaFormat);
    }

    @Override
    public void consume(ParsableByteArray data, long rtpTimestamp, int sequenceNumber, boolean rtpMarker) {
        // Fails if createTracks has not yet set trackOutput.
        Assertions.checkNotNull(this.trackOutput);
        if (this.lastSequenceNumber != -1) {
            // For example, if the previous packet was 7 and this one is 9, the warning reports the
            // expected value computed from 7.
            int expectedSequenceNumber = RtpSequenceNumbers.next(this.lastSequenceNumber);
            if (sequenceNumber != expectedSequenceNumber) {
                Log.w("RtpPcmReader", TextFormat.format("Received RTP packet with unexpected sequence number. Expected: %d; received: %d.", Integer.valueOf(expectedSequenceNumber), Integer.valueOf(sequenceNumber)));
            }
        }
        // The time comes from timestampBase, rtpTimestamp, lastTimestamp and the format's clock
        // rate, so seek and resetTimestamp both shift later sample times.
        long timeUs = TimestampMath.addScaledTimestamp(this.timestampBase, rtpTimestamp, this.lastTimestamp, this.format.clockRate);
        int sampleSize = data.bytesLeft();
        this.trackOutput.sampleData(data, sampleSize);
        // One sample covers all remaining payload bytes, written at offset 0 with no extra data.
        this.trackOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
        // Updated only after writing, so the next packet is checked against this one.
        this.lastSequenceNumber = sequenceNumber;
    }
}
