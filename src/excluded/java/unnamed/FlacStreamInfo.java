/*
 * Holds the parameters of a FLAC stream, either parsed from the STREAMINFO bit layout or given
 * directly, and derives frame-size, duration, seek-sample and media-format values from them. Every
 * field is final, so the with-methods return a new instance that copies the numbers and changes
 * only the seek table or the extra metadata. New metadata is combined through mergeMetadata, which
 * appends it to whatever is already held. Both constructors derive the sample-rate and bit-depth
 * codes from the raw values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final int channelCount;
    public final MetadataEntries extraMetadata;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final SeekTable seekTable;
    public final long totalSamples;

    /**
     * Parallel arrays: entry k pairs sampleNumbers[k] with byteOffsets[k], and the constructor
     * takes the sample numbers first.
     */
    public static class SeekTable {
        public final long[] byteOffsets;
        public final long[] sampleNumbers;

        public SeekTable(long[] jArr, long[] jArr2) {
            this.sampleNumbers = jArr;
            this.byteOffsets = jArr2;
        }
    }

    /**
     * Appends the list, wrapped as MetadataEntries, after any existing extra metadata and keeps
     * the seek table; withMetadataList does the same through MetadataConverter.fromList.
     */
    public FlacStreamInfo withExtraMetadata(List list) {
        MetadataEntries mergedMetadata = mergeMetadata(new MetadataEntries(list));
        int i = this.minBlockSize;
        int i2 = this.maxBlockSize;
        int i4 = this.minFrameSize;
        int i5 = this.maxFrameSize;
        int i6 = this.sampleRate;
        int i7 = this.channelCount;
        int i8 = this.bitsPerSample;
        long j = this.totalSamples;
        SeekTable seekTable = this.seekTable;
        return new FlacStreamInfo(i, i2, i4, i5, i6, i7, i8, j, seekTable, mergedMetadata);
    }

    /**
     * Replaces only the seek table; extra metadata is carried over without merging.
     */
    public FlacStreamInfo withSeekTable(SeekTable seekTable) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channelCount, this.bitsPerSample, this.totalSamples, seekTable, this.extraMetadata);
    }

    public FlacStreamInfo withMetadataList(List list) {
        MetadataEntries mergedMetadata = mergeMetadata(MetadataConverter.fromList(list));
        int i = this.minBlockSize;
        int i2 = this.maxBlockSize;
        int i4 = this.minFrameSize;
        int i5 = this.maxFrameSize;
        int i6 = this.sampleRate;
        int i7 = this.channelCount;
        int i8 = this.bitsPerSample;
        long j = this.totalSamples;
        SeekTable seekTable = this.seekTable;
        return new FlacStreamInfo(i, i2, i4, i5, i6, i7, i8, j, seekTable, mergedMetadata);
    }

    /**
     * With a known maximum frame size the estimate is the mean of min and max plus 1, e.g. 14 and
     * 8000 give 4007 + 1 = 4008. Otherwise it takes the block size, or 4096 when min and max block
     * sizes differ or are zero, times channels times bits over 8, plus 64: 4096 samples, 2
     * channels and 16 bits give 16384 + 64 = 16448.
     */
    public long estimateFrameBytes() {
        long size;
        int i = this.maxFrameSize;
        int i24 = 1;
        if (i > 0) {
            size = (((long) this.minFrameSize) + ((long) i)) / 2;
        } else {
            int i25 = this.minBlockSize;
            size = 4096;
            if (i25 == this.maxBlockSize && i25 > 0) {
                size = i25;
            }
            size = (size * ((long) this.channelCount) * ((long) this.bitsPerSample)) / 8;
            i24 = 64;
        }
        return size + ((long) i24);
    }

    public long getDurationUs() {
        long j = this.totalSamples;
        // Zero total samples returns a fixed sentinel instead of a zero duration.
        if (j == 0) {
            return -9223372036854775807L;
        }
        // Multiplies before dividing to keep precision: 441000 samples at 44100 Hz give 10000000
        // µs.
        return (j * 1000000) / this.sampleRate;
    }

    public androidx.media3.common.Format toMediaFormat(byte[] bArr, MetadataEntries metadata) {
        // Writes into the caller's array, which then becomes the format's only initialization-data
        // entry.
        bArr[4] = -128;
        int maxInputSize = this.maxFrameSize;
        // A non-positive maximum frame size is passed on as -1.
        if (maxInputSize <= 0) {
            maxInputSize = -1;
        }
        return new androidx.media3.common.Format.Builder().y0("audio/flac").o0(maxInputSize).T(this.channelCount).z0(this.sampleRate).s0(Throwables.getPcmEncoding(this.bitsPerSample)).k0(Collections.singletonList(bArr)).r0(mergeMetadata(metadata)).P();
    }

    public final MetadataEntries mergeMetadata(MetadataEntries metadata) {
        // With no extra metadata held, the argument is returned as is.
        MetadataEntries current = this.extraMetadata;
        return current == null ? metadata : current.withAppended(metadata);
    }

    /**
     * Reading starts at byte i: 16-bit min and max block size, 24-bit min and max frame size,
     * 20-bit sample rate, 3-bit channels minus one, 5-bit bits per sample minus one, then 36-bit
     * total samples.
     */
    public FlacStreamInfo(byte[] bArr, int i) {
        BitReader bitReader = new BitReader(bArr);
        bitReader.setPosition(i * 8);
        this.minBlockSize = bitReader.readBits(16);
        this.maxBlockSize = bitReader.readBits(16);
        this.minFrameSize = bitReader.readBits(24);
        this.maxFrameSize = bitReader.readBits(24);
        int rate = bitReader.readBits(20);
        this.sampleRate = rate;
        this.sampleRateCode = sampleRateToCode(rate);
        this.channelCount = bitReader.readBits(3) + 1;
        int bits = bitReader.readBits(5) + 1;
        this.bitsPerSample = bits;
        this.bitsPerSampleCode = bitsPerSampleToCode(bits);
        this.totalSamples = bitReader.readBitsToLong(36);
        this.seekTable = null;
        this.extraMetadata = null;
    }

    /**
     * Maps a sample rate to its header code, e.g. 44100 to 9; rates not listed give -1.
     */
    public static int sampleRateToCode(int i) {
        switch (i) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    public FlacStreamInfo(int i, int i2, int i4, int i5, int i6, int i7, int i8, long j, SeekTable seekTable, MetadataEntries metadata) {
        this.minBlockSize = i;
        this.maxBlockSize = i2;
        this.minFrameSize = i4;
        this.maxFrameSize = i5;
        this.sampleRate = i6;
        this.sampleRateCode = sampleRateToCode(i6);
        this.channelCount = i7;
        this.bitsPerSample = i8;
        this.bitsPerSampleCode = bitsPerSampleToCode(i8);
        this.totalSamples = j;
        this.seekTable = seekTable;
        this.extraMetadata = metadata;
    }

    /**
     * Maps bit depth to a code: 8→1, 12→2, 16→4, 20→5, 24→6, 32→7, anything else -1.
     */
    public static int bitsPerSampleToCode(int i) {
        if (i == 8) {
            return 1;
        }
        if (i == 12) {
            return 2;
        }
        if (i == 16) {
            return 4;
        }
        if (i != 20) {
            return i != 24 ? i != 32 ? -1 : 7 : 6;
        }
        return 5;
    }

    /**
     * Converts microseconds to a sample index, passed to Throwables.clamp with bounds 0 and
     * totalSamples - 1; 500000 µs at 48000 Hz gives 24000.
     */
    public long getSampleForTimeUs(long j) {
        return Throwables.clamp((j * ((long) this.sampleRate)) / 1000000, 0L, this.totalSamples - 1);
    }
}
