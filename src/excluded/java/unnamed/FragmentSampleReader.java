/*
 * Steps through a track's samples and answers time, offset, size and flags for the current sample.
 * These values come from a SampleTable when encrypted is false, or from the arrays in its
 * FragmentData when it is true. It also writes per-sample encryption data to a TrackOutput. update
 * installs a new table and defaults, re-sends the format and resets every cursor, and advance
 * moves the cursors forward. getFlags and writeSampleEncryption both depend on getEncryptionBox,
 * so the flag and holder must be filled in before they are called.
 */
package unnamed;

public final class FragmentSampleReader {

    public final TrackOutput output;
    public final FormatInfo format;
    public final FragmentData holder;
    /**
     * Holds the box's defaultIv bytes when the encryption box declares an ivSize of 0.
     */
    public final ParsableBuffer ivBuffer;
    /**
     * One-byte scratch buffer for the header byte written before each IV.
     */
    public final ParsableBuffer headerBuffer;
    /**
     * Scratch buffer for a synthesized or adjusted subsample block.
     */
    public final ParsableBuffer subsampleBuffer;
    public SampleTable fragment;
    public SampleDefaults defaults;
    /**
     * False reads the SampleTable arrays by sampleIndex, and true reads the FragmentData arrays.
     * The flag also gates getEncryptionBox.
     */
    public boolean encrypted;
    public int pendingIndex;
    /**
     * sampleIndex counts samples from the start. runIndex and runSampleIndex move only when
     * encrypted is true, and they mark the current run and the position inside it.
     */
    public int sampleIndex;
    public int runIndex;
    public int runSampleIndex;

    public FragmentSampleReader(TrackOutput trackOutput, SampleTable sampleTable, SampleDefaults sampleDefaults, FormatInfo formatInfo) {
        this.output = trackOutput;
        this.fragment = sampleTable;
        this.defaults = sampleDefaults;
        this.format = formatInfo;
        this.holder = new FragmentData();
        this.subsampleBuffer = new ParsableBuffer();
        this.headerBuffer = new ParsableBuffer(1);
        this.ivBuffer = new ParsableBuffer();
        // Performs the same setup as a later update: it announces the format and clears all
        // cursors.
        update(sampleTable, sampleDefaults);
    }

    public final void update(SampleTable sampleTable, SampleDefaults sampleDefaults) {
        this.fragment = sampleTable;
        this.defaults = sampleDefaults;
        this.output.format(this.format);
        reset();
    }

    /**
     * Publishes a copy of the format whose DRM data is derived from drmData and the scheme type of
     * the track's box for the current description index. When the track has no such box, null is
     * passed instead.
     */
    public final void updateFormat(com.google.android.gms.internal.ads.zzq drmData) {
        Track track = this.fragment.track;
        FragmentData fragmentData = this.holder;
        SampleDefaults header = fragmentData.header;
        String deviceInfo = PlatformInfo.DEVICE_INFO;
        EncryptionBox encryptionBox = track.encryptionBoxFor(header.descriptionIndex);
        com.google.android.gms.internal.ads.zzq updatedDrmData = drmData.b(encryptionBox != null ? encryptionBox.schemeType : null);
        FormatBuilder builder = this.format.buildUpon();
        builder.setDrmInitData(updatedDrmData);
        FormatInfo updatedFormat = builder.build();
        this.output.format(updatedFormat);
    }

    /**
     * Clears the holder's run count, decode-time state and encryption state, along with every
     * cursor. encrypted returns to false, so the SampleTable is read until setEncrypted(true) is
     * called.
     */
    public final void reset() {
        FragmentData fragmentData = this.holder;
        fragmentData.runCount = 0;
        fragmentData.nextDecodeTime = 0L;
        fragmentData.nextDecodeTimeIncludesMoov = false;
        fragmentData.definesEncryptionData = false;
        fragmentData.encryptionDataNeedsFill = false;
        fragmentData.encryptionBox = null;
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.runSampleIndex = 0;
        this.pendingIndex = 0;
        this.encrypted = false;
    }

    public final long getSampleTimeUs() {
        if (!this.encrypted) {
            return this.fragment.timestampsUs[this.sampleIndex];
        }
        FragmentData fragmentData = this.holder;
        return fragmentData.presentationTimesUs[this.sampleIndex];
    }

    public final long getOffset() {
        if (!this.encrypted) {
            return this.fragment.offsets[this.sampleIndex];
        }
        // In FragmentData mode the offset is the data position of the current run, not of the
        // individual sample.
        return this.holder.runDataPositions[this.runIndex];
    }

    public final int getSize() {
        if (!this.encrypted) {
            return this.fragment.sizes[this.sampleIndex];
        }
        return this.holder.sampleSizes[this.sampleIndex];
    }

    public final int getFlags() {
        int i;
        if (!this.encrypted) {
            i = this.fragment.flags[this.sampleIndex];
        } else if (this.holder.syncFrames[this.sampleIndex]) {
            i = 1;
        } else {
            i = 0;
        }
        // Bit 30 (1073741824 = 1 << 30) is added whenever an encryption box applies. FragmentData
        // sync frames give a base value of 1 and other frames give 0.
        if (getEncryptionBox() != null) {
            return i | 1073741824;
        }
        return i;
    }

    /**
     * Example in FragmentData mode with runLengths {2, 3}: the first call returns true
     * (runSampleIndex 1), and the second moves to run 1 and returns false. So false marks a run
     * boundary, and it is always returned when encrypted is false.
     */
    public final boolean advance() {
        this.sampleIndex++;
        if (!this.encrypted) {
            return false;
        }
        int i = this.runSampleIndex + 1;
        this.runSampleIndex = i;
        if (i == this.holder.runLengths[this.runIndex]) {
            this.runIndex++;
            this.runSampleIndex = 0;
            return false;
        }
        return true;
    }

    /**
     * Writes a header byte, the IV and optional subsample data to the output, and returns the
     * number of bytes written. When no encryption box applies, it writes nothing and returns 0.
     * clearHeaderSize is extra clear data to fold into the subsample description.
     */
    public final int writeSampleEncryption(int sampleSize, int clearHeaderSize) {
        ParsableBuffer initVector;
        EncryptionBox encryptionBox = getEncryptionBox();
        if (encryptionBox == null) {
            return 0;
        }
        int ivSize = encryptionBox.ivSize;
        // An ivSize of 0 means the box's defaultIv is written instead, with its length used as the
        // IV size.
        if (ivSize != 0) {
            initVector = this.holder.encryptionData;
        } else {
            byte[] defaultIv = encryptionBox.defaultIv;
            String deviceInfo = PlatformInfo.DEVICE_INFO;
            ParsableBuffer defaultIvBuffer = this.ivBuffer;
            int length = defaultIv.length;
            defaultIvBuffer.wrap(defaultIv, length);
            ivSize = length;
            initVector = defaultIvBuffer;
        }
        FragmentData fragmentData = this.holder;
        boolean hasSubsamples = fragmentData.hasSubsampleEncryption(this.sampleIndex);
        int subsampleFlag;
        // Subsample data is written when the sample has its own subsample data or when a clear
        // header must be described.
        if (!hasSubsamples && clearHeaderSize == 0) {
            subsampleFlag = 0;
        } else {
            subsampleFlag = 1;
        }
        ParsableBuffer header = this.headerBuffer;
        // Header byte: IV size, with the top bit set when subsample data follows.
        int headerByte = ivSize | (1 != subsampleFlag ? 0 : 128);
        // Example: an ivSize of 8 with subsamples gives 8 | 128 = 136.
        header.getData()[0] = (byte) headerByte;
        header.setPosition(0);
        this.output.sampleData(header, 1, 1);
        this.output.sampleData(initVector, ivSize, 1);
        if (subsampleFlag == 0) {
            // Without subsamples the total is the 1 header byte plus the IV, for example 9 bytes
            // for an 8-byte IV.
            return ivSize + 1;
        }
        if (!hasSubsamples) {
            // Builds one subsample entry: a 2-byte count of 1, a 2-byte clear count whose low byte
            // is clearHeaderSize, and sampleSize as 4 big-endian bytes. That is ivSize + 9 bytes
            // in total.
            ParsableBuffer subsamples = this.subsampleBuffer;
            subsamples.resize(8);
            byte[] data = subsamples.getData();
            data[0] = 0;
            data[1] = 1;
            data[2] = 0;
            data[3] = (byte) clearHeaderSize;
            data[4] = (byte) ((sampleSize >> 24) & 255);
            data[5] = (byte) ((sampleSize >> 16) & 255);
            data[6] = (byte) ((sampleSize >> 8) & 255);
            data[7] = (byte) (sampleSize & 255);
            this.output.sampleData(subsamples, 8, 1);
            return ivSize + 9;
        }
        int written = ivSize + 1;
        ParsableBuffer subsampleData = fragmentData.encryptionData;
        // The count is peeked and the position moved back 2 bytes, so the block written below
        // still starts with the count. Each entry takes 6 bytes, so 3 entries give 3 * 6 + 2 = 20
        // bytes.
        int subsampleCount = subsampleData.readUnsignedShort();
        subsampleData.skipBytes(-2);
        int subsampleDataLength = (subsampleCount * 6) + 2;
        // A clear header is added to the first entry's big-endian clear count at bytes 2-3 of a
        // copy, for example 10 + 5 = 15. The source bytes themselves are not modified.
        if (clearHeaderSize != 0) {
            ParsableBuffer adjusted = this.subsampleBuffer;
            adjusted.resize(subsampleDataLength);
            byte[] adjustedData = adjusted.getData();
            subsampleData.readBytes(adjustedData, 0, subsampleDataLength);
            int clearBytes = ((adjustedData[2] & 255) << 8) | (adjustedData[3] & 255);
            int adjustedClearBytes = clearBytes + clearHeaderSize;
            adjustedData[2] = (byte) ((adjustedClearBytes >> 8) & 255);
            adjustedData[3] = (byte) (adjustedClearBytes & 255);
            subsampleData = adjusted;
        }
        this.output.sampleData(subsampleData, subsampleDataLength, 1);
        return written + subsampleDataLength;
    }

    /**
     * Returns null when encrypted is false. Otherwise the holder's own box takes precedence over
     * the track's box for the current description index, and a box is returned only if its
     * encrypted flag is set.
     */
    public final EncryptionBox getEncryptionBox() {
        if (!this.encrypted) {
            return null;
        }
        FragmentData fragmentData = this.holder;
        SampleDefaults header = fragmentData.header;
        String deviceInfo = PlatformInfo.DEVICE_INFO;
        int descriptionIndex = header.descriptionIndex;
        EncryptionBox box = fragmentData.encryptionBox;
        if (box == null) {
            box = this.fragment.track.encryptionBoxFor(descriptionIndex);
        }
        if (box != null && box.encrypted) {
            return box;
        }
        return null;
    }

    public final boolean isEncrypted() {
        return this.encrypted;
    }

    public final void setEncrypted(boolean value) {
        this.encrypted = value;
    }
}
