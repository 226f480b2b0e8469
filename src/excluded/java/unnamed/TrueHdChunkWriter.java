/*
 * Groups TrueHD samples into chunks of up to 16 and reports each chunk to a track output through a
 * single sampleMetadata call. readHeader peeks ahead until it finds a syncframe with a nonzero
 * sample count, which enables accumulation; append then gathers the time, size and offset of each
 * sample, and flush emits the pending chunk. reset stops accumulation until the next syncframe.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkWriter {
    public int accumulatedSize;
    public int chunkCount;
    public long chunkTimeUs;
    public int lastSampleEnd;
    public boolean started;
    public int sampleCount;
    public final byte[] headerBuffer = new byte[10];

    public void flush(TrackOutput2 trackOutput, TrackOutput2.CryptoData cryptoData) {
        // An empty chunk emits nothing, so a second flush in a row has no effect.
        if (this.chunkCount > 0) {
            trackOutput.sampleMetadata(this.chunkTimeUs, this.sampleCount, this.accumulatedSize, this.lastSampleEnd, cryptoData);
            this.chunkCount = 0;
        }
    }

    public void reset() {
        this.started = false;
        // Any pending chunk is dropped without being emitted, because flush will then see a count
        // of zero.
        this.chunkCount = 0;
    }

    public void append(TrackOutput2 trackOutput,
                       long sampleTimeUs,
                       int chunkSize,
                       int sampleSize,
                       int offset,
                       TrackOutput2.CryptoData cryptoData) {
        am0.h(
                this.lastSampleEnd <= sampleSize + offset,
                "TrueHD chunk samples must be contiguous in the sample queue.");
        // Samples that arrive before a syncframe has been seen are left out of every chunk.
        if (this.started) {
            int i = this.chunkCount;
            this.chunkCount = i + 1;
            // The first sample of a chunk sets its time and the chunkSize value and resets the
            // size total.
            if (i == 0) {
                this.chunkTimeUs = sampleTimeUs;
                this.sampleCount = chunkSize;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += sampleSize;
            this.lastSampleEnd = offset;
            // Worked example: sixteen appends raise chunkCount from 0 to 16, and the sixteenth
            // calls flush, which resets the count so the next append starts a new chunk.
            if (this.chunkCount >= 16) {
                flush(trackOutput, cryptoData);
            }
        }
    }

    public void readHeader(PeekableInput input) throws IOException {
        if (!this.started) {
            input.peekFully(this.headerBuffer, 0, 10);
            // Resetting the peek position means the ten header bytes are examined without being
            // consumed from the input.
            input.resetPeekPosition();
            if (AudioFrameUtil.parseTrueHdSyncframeSampleCount(this.headerBuffer)
                    != 0) {
                this.started = true;
            }
        }
    }
}
