/*
 * Pairs renderer setups with track selections index by index, keeps a summary and a tag, and
 * compares two states slot by slot.
 */
package unnamed;

import java.util.Objects;

public final class TrackState {
   public final TrackSummary source;
   public final int length;
   public final SelectedTrack[] values;
   public final Object tag;
   public final RendererSetup[] keys;

   public TrackState(RendererSetup[] rendererConfigurations, SelectedTrack[] selections, TrackSummary timeline,Object tag) {
      // The two arrays must have the same length. Selections get a shallow clone, but the setup
      // array is kept by reference, so later writes by the caller show up here.
      Assertions2.checkArgument(rendererConfigurations.length == selections.length);
      this.keys = rendererConfigurations;
      this.values = selections.clone();
      this.source = timeline;
      this.tag = tag;
      this.length = rendererConfigurations.length;
   }

   /**
    * Null or a different length gives false; otherwise every index must pass sameAt, so two empty
    * states are equal.
    */
   public boolean sameAs(TrackState other) {
      if (other != null && other.values.length == this.values.length) {
         for(int i = 0; i < this.values.length; ++i) {
            if (!this.sameAt(other, i)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }


   /**
    * The setup and the selection at the index must both match by Objects.equals, so two nulls
    * count as equal; an index outside either array throws.
    */
   public boolean sameAt(TrackState other, int index) {
      if (other == null) {
         return false;
      } else {
         return Objects.equals(this.keys[index], other.keys[index]) && Objects.equals(this.values[index], other.values[index]);
      }
   }

   /**
    * The argument is an index into the setups, not a lookup key.
    */
   public boolean hasKey(int key) {
      return this.keys[key] != null;
   }
}
