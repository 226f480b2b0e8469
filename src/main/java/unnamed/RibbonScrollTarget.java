/*
 * Immutable value pairing a position with a tabLeaving flag. equals and hashCode both use the two
 * fields, and toString labels the flag isTabLeaving.
 */
package unnamed;

public final class RibbonScrollTarget {
   public final int position;
   public final boolean tabLeaving;

   public RibbonScrollTarget(int position, boolean tabLeaving) {
      this.position = position;
      this.tabLeaving = tabLeaving;
   }

   public final int getPosition() {
      return this.position;
   }

   public final boolean getTabLeaving() {
      return this.tabLeaving;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RibbonScrollTarget)) {
         return false;
      } else {
         RibbonScrollTarget target = (RibbonScrollTarget)other;
         if (this.position != target.position) {
            return false;
         } else {
            return this.tabLeaving == target.tabLeaving;
         }
      }
   }

   @Override
   public int hashCode() {
      // Position 3 with tabLeaving true gives 3*31 + 1231 = 1324, since Boolean.hashCode(true) is
      // 1231.
      return Integer.hashCode(this.position) * 31 + Boolean.hashCode(this.tabLeaving);
   }

   @Override
   public String toString() {
      return "RibbonScrollTarget(position=" + this.position + ", isTabLeaving=" + this.tabLeaving + ')';
   }
}
