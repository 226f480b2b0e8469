/*
 * Turns chunks, given as parallel arrays of byte offsets and frame counts, into segments of whole
 * frames. Each segment gets one entry in four parallel arrays, with start times in frameTicks
 * units.
 */
package unnamed;

public abstract class SegmentTableBuilder {
    public static final class SegmentTable {
        public final long[] byteOffsets;
        public final int[] byteSizes;
        public final long[] timeOffsets;
        public final int[] frameCounts;
        public final int maxSize;
        public final long firstTime;
        public final long totalTicks;
        public SegmentTable(long[] offsets, int[] sizes, int maxSize, long[] timeOffsets, int[] frameCounts, long firstTime, long totalTicks) {
            this.byteOffsets = offsets;
            this.byteSizes = sizes;
            this.maxSize = maxSize;
            this.timeOffsets = timeOffsets;
            this.frameCounts = frameCounts;
            this.firstTime = firstTime;
            this.totalTicks = totalTicks;
        }
    }

    // Splits every chunk into segments of at most 8192 bytes.
    public static SegmentTable build(int sampleSize, long[] offsets, int[] counts, long frameTicks) {
        // sampleSize must be between 1 and 8192 so maxFrames is positive; 4-byte frames give 2048
        // frames per segment.
        int maxFrames = 8192 / sampleSize;
        int total = 0;
        // A chunk of 5000 such frames needs ceilDivide(5000, 2048) = 3 segments of 8192, 8192 and
        // 3616 bytes.
        for (int c : counts) total += Throwables.ceilDivide(c, maxFrames);

        long[] byteOffsets = new long[total];
        int[] byteSizes = new int[total];
        long[] timeOffsets = new long[total];
        int[] frameCounts = new int[total];

        int idx = 0;
        int maxSize = 0;
        int totalBytes = 0;
        int frame = 0;
        for (int i = 0; i < counts.length; i++) {
            int c = counts[i];
            long off = offsets[i];
            while (c > 0) {
                int n = Math.min(maxFrames, c);
                byteOffsets[idx] = off;
                byteSizes[idx] = n * sampleSize;
                totalBytes += byteSizes[idx];
                maxSize = Math.max(maxSize, byteSizes[idx]);
                // Frames are counted across all previous chunks, so that chunk's segments start at
                // 0, 2048 and 4096 frames times frameTicks.
                timeOffsets[idx] = frame * frameTicks;
                frameCounts[idx] = 1;
                off += byteSizes[idx];
                frame += n;
                c -= n;
                idx++;
            }
        }
        // The firstTime slot receives the total frame count times frameTicks, and the totalTicks
        // slot receives the total byte count.
        return new SegmentTable(byteOffsets, byteSizes, maxSize, timeOffsets, frameCounts, frame * frameTicks, totalBytes);
    }
}
