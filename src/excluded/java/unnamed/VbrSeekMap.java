/*
 * Turns a seek table of sample numbers and byte offsets into seek points for a target time.
 * getSeekPoints takes the table entry at or before the target. Unless that entry is an exact hit
 * or the last one, it also returns the next entry, giving the caller a bracketing pair.
 */
package unnamed;

public final class VbrSeekMap implements SeekPointMap {
    public final StreamMetadata seekTable;
    public final long dataStartOffset;

    public VbrSeekMap(StreamMetadata seekTable, long dataStartOffset) {
        this.seekTable = seekTable;
        this.dataStartOffset = dataStartOffset;
    }

    public final SeekPosition buildSeekPoint(long sampleNumber, long byteOffset) {
        // Time is samples times 1000000 over the sample rate, multiplied first to keep integer
        // precision: sample 88200 at 44100 Hz gives 2000000 us. The position is dataStartOffset
        // plus the entry offset.
        return new SeekPosition((sampleNumber * 1000000) / this.seekTable.sampleRate, this.dataStartOffset + byteOffset);
    }

    @Override
    public SeekPointMap.Points getSeekPoints(long timeUs) {
        am0.i(seekTable.seekTable);
        StreamMetadata vbrSeeker = seekTable;
        StreamMetadata.SeekTable vbrSeekTableData = vbrSeeker.seekTable;
        long[] timesUs = vbrSeekTableData.sampleNumbers;
        long[] offsets = vbrSeekTableData.offsets;
        int index = SearchUtils.floorIndex(timesUs, vbrSeeker.getSampleNumber(timeUs), true, false);
        // Index -1 means the target precedes every entry, so sample 0 at offset 0 is used instead.
        SeekPosition seekPoint = buildSeekPoint(index == -1 ? 0 : timesUs[index], index == -1 ? 0 : offsets[index]);
        // A single point is returned when it matches the target exactly or no later entry exists
        // to pair with.
        if (seekPoint.timeUs == timeUs || index == timesUs.length - 1) {
            return new SeekPointMap.Points(seekPoint);
        }
        int nextIndex = index + 1;
        SeekPosition nextSeekPoint = buildSeekPoint(timesUs[nextIndex], offsets[nextIndex]);
        return new SeekPointMap.Points(seekPoint, nextSeekPoint);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return seekTable.getDurationUs();
    }
}
