/*
 * Seek map built from an ID3 MLLT reference table: create() sums the frame's spacing and
 * deviations into two parallel arrays, and interpolate() maps linearly between them. Despite the
 * names, timesUs holds byte positions and positionsUs holds milliseconds. So getPositionUs turns a
 * byte position into microseconds, and getSeekPoints turns a time into a byte position.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.metadata.id3.MlltFrame;

public final class MlltSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positionsUs;
    public final long[] timesUs;

    public static MlltSeekMap create(long firstFrameBytePosition, MlltFrame mlltFrame, long durationUs) {
        int length = mlltFrame.bytesDeviations.length;
        int seekPointCount = length + 1;
        long[] timesUs = new long[seekPointCount];
        long[] positionsUs = new long[seekPointCount];
        long positionUs = 0;
        // Point 0 is the first frame's byte position at 0 ms; each later point adds the fixed
        // spacing plus its deviation, e.g. spacing 1000 with byte deviations 4 and -2 gives P,
        // P+1004, P+2002.
        timesUs[0] = firstFrameBytePosition;
        for (int i = 1; i <= length; i++) {
            int[] iArr = mlltFrame.bytesDeviations;
            int j2 = i - 1;
            firstFrameBytePosition += mlltFrame.bytesBetweenReference + iArr[j2];
            positionUs += mlltFrame.millisecondsBetweenReference + mlltFrame.millisecondsDeviations[j2];
            timesUs[i] = firstFrameBytePosition;
            positionsUs[i] = positionUs;
        }
        return new MlltSeekMap(timesUs, positionsUs, durationUs);
    }

    public MlltSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // an unset duration is taken from the last reference point
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(positionsUs[positionsUs.length - 1]) : durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getStartTimeUs() {
        return -1L;
    }

    @Override
    public long getPositionUs(long timeUs) {
        Pair<Long, Long> timeMsAndPositionMs = interpolate(timeUs, this.timesUs, this.positionsUs);
        return Util.msToUs(((Long) timeMsAndPositionMs.second).longValue());
    }

    @Override
    public SeekMapResult.Points getSeekPoints(long timeUs) {
        Pair<Long, Long> timeMsAndPositionMs = interpolate(Util.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.positionsUs, this.timesUs);
        return new SeekMapResult.Points(new SeekPoint(Util.msToUs(((Long) timeMsAndPositionMs.first).longValue()), ((Long) timeMsAndPositionMs.second).longValue()));
    }

    /**
     * Takes the last index whose input is at most the value (index 0 below the first point) and
     * interpolates toward the next point, e.g. inputs 0 and 1000 with outputs 100 and 600 map 250
     * to 100 + 0.25 × 500 = 225. Past the last point it returns that point's own input and output.
     */
    public static Pair<Long, Long> interpolate(long input, long[] inputs, long[] outputs) {
        double fraction;
        int iX = Util.binarySearchFloor(inputs, input, true, true);
        long a = inputs[iX];
        long b = outputs[iX];
        int iX2 = iX + 1;
        if (iX2 == inputs.length) {
            return Pair.create(Long.valueOf(a), Long.valueOf(b));
        }
        long aInput = inputs[iX2];
        long aOutput = outputs[iX2];
        // Equal neighbouring inputs would divide by zero, so the lower output is used unchanged.
        if (aInput == a) {
            fraction = 0.0d;
        } else {
            fraction = (input - ((double) a)) / (aInput - a);
        }
        long output = ((long) (fraction * (aOutput - b))) + b;
        return Pair.create(Long.valueOf(input), Long.valueOf(output));
    }
}
