/*
 * Seek support for Ogg data. seekTo snaps a time to an entry of the TimestampIndex and stores it,
 * and read hands that value back once as a negative code. getFormat builds an OggSeekSource for
 * the target set through setSeekTarget.
 */
package unnamed;

public final class SeekableOggReader implements SeekableSource {
    public final OggDataSource dataSource;
    public final TimestampIndex seekTable;
    public long seekTarget;
    public long pendingOffset;

    public SeekableOggReader(OggDataSource oggDataSource, TimestampIndex timestampIndex) {
        this.dataSource = oggDataSource;
        this.seekTable = timestampIndex;
        this.seekTarget = -1L;
        this.pendingOffset = -1L;
    }

    public final void setSeekTarget(long j) {
        this.seekTarget = j;
    }

    @Override
    public final void seekTo(long j) {
        long[] timestamps = this.seekTable.timestamps;
        this.pendingOffset = timestamps[SearchUtil.binarySearchFloor(timestamps, j, true, true)];
    }

    @Override
    public final long read(BufferedStreamInput bufferedStreamInput) {
        long j = this.pendingOffset;
        if (j < 0) {
            return -1L;
        }
        this.pendingOffset = -1L;
        // Offset 0 returns -2, so a pending value never collides with -1, which read returns when
        // nothing is pending.
        return -(j + 2);
    }

    @Override
    public final SeekPointMap getFormat() {
        // setSeekTarget must be called before this.
        Checks.checkState(this.seekTarget != -1);
        long j = this.seekTarget;
        OggDataSource oggDataSource = this.dataSource;
        return new OggSeekSource(oggDataSource, j);
    }
}
