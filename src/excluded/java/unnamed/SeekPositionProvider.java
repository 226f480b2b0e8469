/*
 * Seek map that places a requested time between the source's first and last positions in
 * proportion to its units. It then moves the result back by 30000, keeping it inside the
 * first-to-last range, and returns the same seek point twice. The duration comes from converting
 * the total units to time, and the source is always reported as seekable.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Objects;

public final class SeekPositionProvider
implements SeekableSource2 {
    public final SeekSourceInfo sourceParams;

    public SeekPositionProvider(SeekSourceInfo info, byte[] bytes) {
        Objects.requireNonNull(info);
        this.sourceParams = info;
    }

    @Override
    public final SeekPositionPair getSeekPoints(long timeUs) {
        SeekSourceInfo info = this.sourceParams;
        // offset = units(time) × (last − first) / totalUnits, computed in BigInteger so the
        // product cannot overflow a long; for example, 500 units × 10000 / 1000 gives 5000.
        long offset = BigInteger.valueOf(info.getConverter().timeToUnits(timeUs))
                .multiply(BigInteger.valueOf(info.getLastPosition() - info.getFirstPosition()))
                .divide(BigInteger.valueOf(info.getTotalUnits())).longValue();
        long position = info.getFirstPosition() + offset;
        String deviceInfo = MediaUtil.DEVICE_INFO;
        long last = info.getLastPosition();
        // Example: with first 0, last 100000 and position 50000, the result is 20000; with first
        // 1000 and position 6000, the result is raised back to 1000.
        long clamped = Math.max(info.getFirstPosition(), Math.min(position + -30000L, last + -1L));
        SeekPosition seekPosition = new SeekPosition(timeUs, clamped);
        return new SeekPositionPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        SeekSourceInfo info = this.sourceParams;
        // The duration is the converter's time value for the total unit count.
        return info.getConverter().unitsToTime(info.getTotalUnits());
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
