/*
 * Seek map that gives its base -9223372036854775807 and 0, maps every position to time 0, and
 * reports duration -1 and frame count -2147483647.
 */
package unnamed;

public final class UnsetSeekMap extends SeekMapBase implements PositionSeeker {
    public UnsetSeekMap() {
        super(-9223372036854775807L, 0L);
    }

    @Override
    public final long timeForPosition(long position) {
        return 0L;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final int getFrameCount() {
        return -2147483647;
    }
}
