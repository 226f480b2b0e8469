/*
 * Wraps another IndexTable and shifts its times by timeOffset: offsets it returns gain the offset,
 * and query times lose it before the delegate sees them. initializeWrapped must run before any
 * query, and clear drops the delegate.
 */
package unnamed;

import java.util.List;

public abstract class OffsetTimeline extends OutputBufferBase implements IndexTable {
   public long timeOffset;
   public IndexTable delegate;

   // A parent start time of Long.MAX_VALUE means none is known, so the buffer time is used as the offset.
   public void initializeWrapped(long offsetUs, IndexTable offsetTimeline, long parentStreamStartTimeUs) {
      this.timeUs = offsetUs;
      this.delegate = offsetTimeline;
      // Example: offsetUs 5000 with no parent start gives timeOffset 5000, so a delegate offset of
      // 100 reads as 5100, and findIndex(5100) asks the delegate for 100.
      this.timeOffset = parentStreamStartTimeUs != Long.MAX_VALUE ? parentStreamStartTimeUs : offsetUs;
   }

   @Override
   public long getOffset(int index) {
      return ((IndexTable)Checks.checkNotNull(this.delegate)).getOffset(index) + this.timeOffset;
   }

   @Override
   public int size() {
      return ((IndexTable)Checks.checkNotNull(this.delegate)).size();
   }

   @Override
   public int findIndex(long presentationTimeUs) {
      return ((IndexTable)Checks.checkNotNull(this.delegate)).findIndex(presentationTimeUs - this.timeOffset);
   }

   @Override
   public List findEntries(long presentationTimeUs) {
      return ((IndexTable)Checks.checkNotNull(this.delegate)).findEntries(presentationTimeUs - this.timeOffset);
   }

   @Override
   public void clear() {
      super.clear();
      this.delegate = null;
   }
}
