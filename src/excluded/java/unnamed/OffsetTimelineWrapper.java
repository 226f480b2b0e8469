package unnamed;

import java.util.List;

/**
 * Timestamp index wrapper that offsets the timestamps of another {@link TimestampIndex}.
 */
public abstract class OffsetTimelineWrapper extends BaseOutputBuffer implements TimestampIndex {

  public TimestampIndex timeline;
  public long offsetUs;

  /**
   * @param timeUs The time of this buffer, in microseconds.
   * @param timeline The timeline to wrap.
   * @param timelineOffsetUs The offset in microseconds to be added to the timestamps of
   *     {@code timeline}. The value {@link Long#MAX_VALUE} means the offset equals {@code timeUs}.
   */
  public void initialize(long timeUs, TimestampIndex timeline, long timelineOffsetUs) {
    super.timeUs = timeUs;
    this.timeline = timeline;
    // Example: timeUs 1000 with offset MAX_VALUE gives an offset of 1000; an offset of 0 leaves
    // timestamps unchanged.
    this.offsetUs = timelineOffsetUs == Long.MAX_VALUE ? timeUs : timelineOffsetUs;
  }

  @Override
  public void clear() {
    super.clear();
    // After clearing, queries fail the not-null check until initialize runs again.
    timeline = null;
  }

  // TimestampIndex

  @Override
  public long getTimestampUs(int index) {
    // Outputs are shifted forward by offsetUs and query times back by it, so both directions
    // agree.
    return ((TimestampIndex) Assertions2.checkNotNull(timeline)).getTimestampUs(index) + offsetUs;
  }

  @Override
  public int getCount() {
    return ((TimestampIndex) Assertions2.checkNotNull(timeline)).getCount();
  }

  @Override
  public int findIndex(long timeUs) {
    return ((TimestampIndex) Assertions2.checkNotNull(timeline)).findIndex(timeUs - offsetUs);
  }

  @Override
  public List getEntriesAt(long timeUs) {
    return ((TimestampIndex) Assertions2.checkNotNull(timeline)).getEntriesAt(timeUs - offsetUs);
  }
}
