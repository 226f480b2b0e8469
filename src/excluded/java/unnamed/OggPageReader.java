/*
 * Reassembles packets from Ogg pages. readPage reads page headers, follows each page's lacing
 * table and appends segment bytes to payload until a packet ends. Between calls, segmentIndex
 * holds the next lacing entry, endOfPage says a packet was completed, and bytesRead holds the
 * entries consumed by the last readLacingSum. A packet that spans pages is joined because payload
 * is cleared only on the call after completion.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPageReader {

    public final OggPageHeader header = new OggPageHeader();
    /**
     * 65025 is 255 segments of 255 bytes, the most that one page's lacing table can describe.
     */
    public final ParsableByteArray2 payload = new ParsableByteArray2(new byte[65025], 0);
    /**
     * A value of -1 means the next readPage starts by reading a new page header.
     */
    public int segmentIndex = -1;
    public boolean endOfPage;
    public int bytesRead;

    // Sums lacing values from the given segment until one shorter than 255 ends the packet.
    public final int readLacingSum(int segmentIndex) {
        // bytesRead counts the lacing entries consumed, which readPage uses to advance
        // segmentIndex.
        bytesRead = 0;
        int length;
        int lacingSum = 0;

        do {
            // The loop stops at the end of the table even after a 255. For example, sizes
            // [255,255,10] from index 0 give 520 with bytesRead 3.
            if (bytesRead + segmentIndex < header.pageSegmentCount) {
                int[] segmentSizes = header.segmentSizes;
                int i = bytesRead;
                bytesRead = i + 1;
                int segmentLength = segmentSizes[i + segmentIndex];
                lacingSum += segmentLength;
                length = segmentLength;
            } else {
                return lacingSum;
            }
        } while (length == 255);
        return lacingSum;
    }

    public OggPageHeader getPageHeader() {
        return this.header;
    }

    public ParsableByteArray2 getPayload() {
        return this.payload;
    }

    public boolean readPage(ExtractorInput extractorInput) throws IOException {
        Assertions2.checkArgument(extractorInput != null);
        // The packet completed on the previous call is dropped only now, so the caller can read it
        // between calls.
        if (endOfPage) {
            endOfPage = false;
            payload.reset(0);
        }

        while (!endOfPage) {
            if (segmentIndex < 0) {
                if (!header.skipToNextPage(extractorInput) || !header.readPageHeader(extractorInput, true)) {
                    return false;
                }
                int segmentOffset = header.headerSize;
                int segmentIndex = 0;
                // Header type bit 1 marks a continued packet. With an empty payload its start was
                // never read, so those lacing bytes are skipped along with the header.
                if ((header.type & 1) == 1 && payload.limit() == 0) {
                    segmentOffset += readLacingSum(0);
                    segmentIndex = bytesRead;
                }

                if (!ExtractorUtil.skipFully(extractorInput, segmentOffset)) {
                    return false;
                }

                // The field is set only here, because the local variable of the same name shadows
                // it above.
                this.segmentIndex = segmentIndex;
            }

            int size = readLacingSum(segmentIndex);
            int segmentIndex2 = segmentIndex + bytesRead;
            // A zero-size packet appends nothing and leaves endOfPage as it was.
            if (size > 0) {
                payload.ensureCapacity(payload.limit() + size);
                if (ExtractorUtil.readFully(extractorInput, payload.getData(),
                        payload.limit(), size)) {
                    payload.setLimit(payload.limit() + size);
                    // A final lacing value of 255 means the packet continues on the next page.
                    endOfPage =
                            header.segmentSizes[segmentIndex2 - 1] != 255;
                } else {
                    return false;
                }
            }

            // Reaching the lacing count forces a header read on the next pass.
            segmentIndex = segmentIndex2 == header.pageSegmentCount ? -1 : segmentIndex2;
        }

        return true;
    }

    public void reset() {
        header.reset();
        payload.reset(0);
        segmentIndex = -1;
        endOfPage = false;
    }

    public void ensureCapacity() {
        // Shrinks a grown buffer back to max(65025, limit) and keeps the data. For example, a
        // 100000-byte buffer with limit 500 becomes 65025 bytes.
        if (payload.getData().length != 65025) {
            ParsableByteArray2 b = payload;
            b.reset(Arrays.copyOf(b.getData(), Math.max(65025, payload.limit())), payload.limit());
        }
    }
}
