/*
 * Holds a fixed label that doubles as the item's string form.
 */
package unnamed;

public abstract class LabeledItem implements Named {
   public final String label;

   public LabeledItem(String label) {
      this.label = label;
   }

   @Override
   public String toString() {
      return this.label;
   }
}
