/*
 * Turns a seek time into a pair of seek points for media whose streams each carry a
 * SampleIndexTable of sample times and byte offsets. With a primary stream, the time snaps to one
 * of its sync samples, and a later sync sample becomes a second point when one exists. Every other
 * stream then adjusts the offsets through adjustSeekOffset. The map always reports itself
 * seekable.
 */
package unnamed;

public final class SegmentSeekMap implements SeekableSource2 {
    public final long durationUs;
    public final TrackState2[] streams;
    public final int primaryStreamIndex;

    public SegmentSeekMap(long durationUs, TrackState2[] streams, int primaryStreamIndex) {
        this.durationUs = durationUs;
        this.streams = streams;
        this.primaryStreamIndex = primaryStreamIndex;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekTargetPair getSeekPoints(long timeUs) {
        TrackState2[] streams = this.streams;
        // No streams, or no sync sample found in the primary stream, gives ORIGIN for both points.
        if (streams.length == 0) {
            return new SeekTargetPair(SeekTarget.ORIGIN, SeekTarget.ORIGIN);
        }
        int primaryIndex = this.primaryStreamIndex;
        long firstPosition;
        // -9223372036854775807L marks an unset time
        long secondTimeUs;
        long secondPosition;
        if (primaryIndex != -1) {
            SampleIndexTable trackReader = streams[primaryIndex].reader;
            int sampleIndex = SyncSampleLookup.findSyncSampleIndex(trackReader, timeUs);
            if (sampleIndex == -1) {
                return new SeekTargetPair(SeekTarget.ORIGIN, SeekTarget.ORIGIN);
            }
            long sampleTimeUs = trackReader.timestamps[sampleIndex];
            firstPosition = trackReader.offsets[sampleIndex];
            int laterIndex;
            // A second point is taken only when the snapped sample lies before the request, is not
            // the last sample, and laterSyncSampleIndex finds a different sample. Example: a
            // request at 3,000,000us that snaps to 2,000,000us, with a later sync sample at
            // 4,000,000us, yields points at 2,000,000 and 4,000,000 with their offsets.
            if (sampleTimeUs < timeUs && sampleIndex < trackReader.sampleCount - 1
                    && (laterIndex = trackReader.laterSyncSampleIndex(timeUs)) != -1
                    && laterIndex != sampleIndex) {
                secondTimeUs = trackReader.timestamps[laterIndex];
                secondPosition = trackReader.offsets[laterIndex];
            } else {
                secondTimeUs = -9223372036854775807L;
                secondPosition = -1L;
            }
            // From here timeUs holds the snapped time, which the other streams and the first point
            // then use.
            timeUs = sampleTimeUs;
        } else {
            // Without a primary stream, the requested time is kept, and the offset starting at
            // Long.MAX_VALUE is passed through adjustSeekOffset for every stream.
            firstPosition = Long.MAX_VALUE;
            secondTimeUs = -9223372036854775807L;
            secondPosition = -1L;
        }
        for (int index = 0; index < streams.length; index++) {
            if (index != primaryIndex) {
                SampleIndexTable otherReader = streams[index].reader;
                firstPosition = SyncSampleLookup.adjustSeekOffset(otherReader, timeUs, firstPosition);
                if (secondTimeUs != -9223372036854775807L) {
                    secondPosition = SyncSampleLookup.adjustSeekOffset(otherReader, secondTimeUs, secondPosition);
                }
            }
        }
        SeekTarget syncSeekPoint = new SeekTarget(timeUs, firstPosition);
        // With no second point, both halves of the pair are the same SeekTarget object.
        if (secondTimeUs == -9223372036854775807L) {
            return new SeekTargetPair(syncSeekPoint, syncSeekPoint);
        }
        return new SeekTargetPair(syncSeekPoint, new SeekTarget(secondTimeUs, secondPosition));
    }
}
