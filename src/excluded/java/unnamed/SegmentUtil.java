/*
 * Splits chunks of fixed-size samples into segments of at most 8192 bytes. It returns parallel
 * arrays of each segment's byte offset, size, start time and flag, plus the largest size and the
 * total duration. Times are frameDurationUs multiplied by the number of samples before a segment.
 */
package unnamed;

public abstract class SegmentUtil {
    public static Segments buildSegments(int bytesPerSample, long[] chunkOffsets, int[] chunkSampleCounts, long frameDurationUs) {
        // bytesPerSample must be positive; with 4 bytes this gives 2048 samples per segment.
        int samplesPerSegment = 8192 / bytesPerSample;

        int segmentCount = 0;
        for (int sampleCount : chunkSampleCounts) {
            // Segments are counted first so the arrays can be sized, and this count must equal the
            // number of segments the loop below emits.
            segmentCount += MathUtil.ceilDivide(sampleCount, samplesPerSegment);
        }

        long[] offsets = new long[segmentCount];
        int[] sizes = new int[segmentCount];
        long[] timesUs = new long[segmentCount];
        int[] flags = new int[segmentCount];

        int maxSize = 0;
        int totalSampleCount = 0;
        int segmentIndex = 0;

        for (int chunkIndex = 0; chunkIndex < chunkSampleCounts.length; chunkIndex++) {
            long offset = chunkOffsets[chunkIndex];
            int samplesInChunk = chunkSampleCounts[chunkIndex];
            while (samplesInChunk > 0) {
                // With 2048 per segment, a 5000-sample chunk yields 2048, 2048 and 904 samples,
                // with sizes of 8192, 8192 and 3616 bytes.
                int pickedSampleCount = Math.min(samplesPerSegment, samplesInChunk);
                offsets[segmentIndex] = offset;
                sizes[segmentIndex] = bytesPerSample * pickedSampleCount;
                maxSize = Math.max(maxSize, sizes[segmentIndex]);
                // The start time counts samples from all earlier chunks, not just this one.
                timesUs[segmentIndex] = frameDurationUs * totalSampleCount;
                flags[segmentIndex] = 1;
                offset += sizes[segmentIndex];
                totalSampleCount += pickedSampleCount;
                samplesInChunk -= pickedSampleCount;
                segmentIndex++;
            }
        }
        return new Segments(offsets, sizes, maxSize, timesUs, flags, totalSampleCount * frameDurationUs);
    }

    public static final class Segments {

        public final long[] offsets;

        public final int[] sizes;

        public final int maxSize;

        public final long[] timesUs;

        public final int[] flags;

        public final long durationUs;

        public Segments(long[] offsets, int[] sizes, int maxSize, long[] timesUs, int[] flags, long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timesUs = timesUs;
            this.flags = flags;
            this.durationUs = durationUs;
        }
    }
}
