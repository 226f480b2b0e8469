/*
 * Parses the head of a FLAC stream from an ExtractorInput: the stream marker, the metadata blocks
 * and the first frame's sync code. isFlacStream and readSyncCode only peek, while
 * expectFlacMarker, peekMetadata and readMetadataBlock move the read position. readMetadataBlock
 * is called repeatedly until it returns true. The stream-info block must come first, because each
 * later block is merged into the StreamInfo kept in the caller's StreamMetadataHolder.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public abstract class FlacMetadataReader {

    public static final class StreamMetadataHolder {
        public StreamInfo streamMetadata;

        public StreamMetadataHolder(StreamInfo streamInfo) {
            this.streamMetadata = streamInfo;
        }
    }

    /**
     * Peeks four bytes and compares them with the same marker value that expectFlacMarker
     * requires, consuming nothing.
     */
    public static boolean isFlacStream(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(4);
        input.peekFully(scratch.getData(), 0, 4);
        return scratch.readUnsignedInt() == 1716281667;
    }

    /**
     * The peek is reset on entry and on both exits, so nothing is consumed. Only the top 14 bits
     * are checked: 0xFFF8 >> 2 is 16382, so it passes, and the full 16-bit value is returned.
     */
    public static int readSyncCode(ExtractorInput extractorInput) throws IOException {
        extractorInput.resetPeekPosition();
        ParsableByteArray scratch = new ParsableByteArray(2);
        extractorInput.peekFully(scratch.getData(), 0, 2);
        int syncCode = scratch.readUnsignedShort();
        if (syncCode >> 2 != 16382) {
            extractorInput.resetPeekPosition();
            throw ParserException.a("First frame does not start with sync code.", null);
        }
        extractorInput.resetPeekPosition();
        return syncCode;
    }

    public static Metadata readMetadata(ExtractorInput input, boolean hasOutputFlacBinarySearchSeeker) throws IOException {
        // With a binary-search seeker no filter is used; otherwise MetadataFilters.footerTextStyle
        // is applied.
        MetadataFilters.Filter local = hasOutputFlacBinarySearchSeeker ? null : MetadataFilters.footerTextStyle;
        Metadata metadata = new MetadataReader().read(input, local);
        // Null both when nothing was read and when metadata.f() is 0.
        if (metadata != null && metadata.f() != 0) {
            return metadata;
        }
        return null;
    }

    public static Metadata peekMetadata(ExtractorInput input, boolean hasOutputFlacBinarySearchSeeker) throws IOException {
        input.resetPeekPosition();
        long positionBeforeReadingMetadata = input.getPeekPosition();
        Metadata footerTextStyle = readMetadata(input, hasOutputFlacBinarySearchSeeker);
        // Skipping the distance the peek position moved advances the read position over the bytes
        // just peeked.
        int peekedBytes = (int) (input.getPeekPosition() - positionBeforeReadingMetadata);
        input.skipFully(peekedBytes);
        return footerTextStyle;
    }

    public static boolean readMetadataBlock(ExtractorInput extractorInput, StreamMetadataHolder streamMetadataHolder) throws IOException {
        StreamInfo streamMetadata;
        extractorInput.resetPeekPosition();
        // Header layout is one last-block bit, 7 type bits and a 24-bit body length. The header is
        // only peeked, so length adds 4 for the header that each branch re-reads; bytes 84 00 00
        // 22 give last true, type 4 and length 38.
        ParsableBitArray scratch = new ParsableBitArray(new byte[4]);
        extractorInput.peekFully(scratch.data, 0, 4);
        boolean lastMetadataBlock = scratch.readBit();
        int type = scratch.readBits(7);
        int length = scratch.readBits(24) + 4;
        if (type == 0) {
            streamMetadataHolder.streamMetadata = readStreamInfo(extractorInput);
            return lastMetadataBlock;
        }
        StreamInfo streamMetadata2 = streamMetadataHolder.streamMetadata;
        // Every block other than stream info needs a StreamInfo already held to merge into.
        if (streamMetadata2 == null) {
            UnsupportedOperations.fail();
            return false;
        }
        if (type == 3) {
            streamMetadata = streamMetadata2.withSeekTable(readSeekTableBlock(extractorInput, length));
        } else if (type == 4) {
            streamMetadata = streamMetadata2.withVorbisComments(readVorbisComments(extractorInput, length));
        } else if (type == 6) {
            ParsableByteArray scratch2 = new ParsableByteArray(length);
            extractorInput.readFully(scratch2.getData(), 0, length);
            scratch2.skipBytes(4);
            streamMetadata = streamMetadata2.withPictures(ImmutableList.z(PictureFrame.a(scratch2)));
        } else {
            // Unhandled types are skipped whole, header included, and the holder is left
            // unchanged.
            extractorInput.skipFully(length);
            return lastMetadataBlock;
        }
        streamMetadataHolder.streamMetadata = streamMetadata;
        return lastMetadataBlock;
    }

    public static StreamInfo.SeekTable readSeekTableBlock(ExtractorInput extractorInput, int length) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(length);
        extractorInput.readFully(scratch.getData(), 0, length);
        return parseSeekTable(scratch);
    }

    /**
     * Expects the buffer to start at the block header: it skips one byte, reads the 24-bit body
     * length, then reads 18-byte seek points made of a sample number, an offset and 2 skipped
     * bytes.
     */
    public static StreamInfo.SeekTable parseSeekTable(ParsableByteArray scratch) {
        scratch.skipBytes(1);
        int seekTableLength = scratch.readUnsignedInt24();
        long seekTablePosition = (long) scratch.getPosition() + seekTableLength;
        int pointCount = seekTableLength / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int i = 0; i < pointCount; i++) {
            long sampleNumber = scratch.readLong();
            // A sample number of -1 ends the table, and both arrays are truncated to the points
            // read so far.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = scratch.readLong();
            scratch.skipBytes(2);
        }
        // Always leaves the buffer at the end of the body: with length 36 and -1 as the first
        // sample number, the position is 12 of 40, so 28 bytes are skipped.
        scratch.skipBytes((int) (seekTablePosition - scratch.getPosition()));
        return new StreamInfo.SeekTable(sampleNumbers, offsets);
    }

    public static StreamInfo readStreamInfo(ExtractorInput extractorInput) throws IOException {
        // The 38 bytes include the 4-byte header that readMetadataBlock only peeked, hence offset
        // 4.
        byte[] streamInfoData = new byte[38];
        extractorInput.readFully(streamInfoData, 0, 38);
        return new StreamInfo(streamInfoData, 4);
    }

    public static void expectFlacMarker(ExtractorInput extractorInput) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(4);
        extractorInput.readFully(scratch.getData(), 0, 4);
        if (scratch.readUnsignedInt() != 1716281667) {
            throw ParserException.a("Failed to read FLAC stream marker.", null);
        }
    }

    public static List readVorbisComments(ExtractorInput extractorInput, int length) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(length);
        extractorInput.readFully(scratch.getData(), 0, length);
        scratch.skipBytes(4);
        return Arrays.asList(VorbisComments.parse(scratch, false, false).entries);
    }
}
