/*
 * Selects one fixed track from a track group. The base class receives a one-element index array,
 * so the selected index is always 0 and updateSelectedTrack does nothing. The reason and data
 * given at construction are returned unchanged, and the short constructor passes 0 and null for
 * them.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection extends BaseTrackSelection {
   public final Object data;
   public final int reason;

   public FixedTrackSelection(TrackGroup group, int track, int type) {
      this(group, track, type, 0, null);
   }

   public FixedTrackSelection(TrackGroup group, int track, int type, int reason, Object data) {
      super(group, new int[]{track}, type);
      this.reason = reason;
      this.data = data;
   }

   @Override
   public int getSelectedIndex() {
      return 0;
   }

   @Override
   public Object getSelectionData() {
      return this.data;
   }

   @Override
   public int getSelectionReason() {
      return this.reason;
   }

   @Override
   public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
   }
}
