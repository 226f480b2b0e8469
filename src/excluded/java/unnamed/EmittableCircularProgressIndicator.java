/*
 * Mutable Glance layout node for a circular progress indicator that holds a modifier and a color.
 * It starts with the modifier held in a_4 and the indicator color from IndicatorDefaults.
 */
package unnamed;

public final class EmittableCircularProgressIndicator implements LayoutNode2 {
   public ColorProvider color;
   public androidx.glance.e modifier;

   public EmittableCircularProgressIndicator() {
      super();
      this.modifier = androidx.glance.e.a_4;
      this.color = IndicatorDefaults.INSTANCE.getIndicatorColor();
   }

   public final ColorProvider getColor() {
      return this.color;
   }

   @Override
   public androidx.glance.e getModifier() {
      return this.modifier;
   }

   @Override 
   public void setModifier(androidx.glance.e modifier) {
      this.modifier = modifier;
   }

   @Override 
   public LayoutNode2 copy() {
      EmittableCircularProgressIndicator copy = new EmittableCircularProgressIndicator();
      copy.setModifier(this.getModifier());
      copy.color = this.color;
      return copy;
   }

   public final void setColor(ColorProvider color) {
      this.color = color;
   }

   @Override 
   public String toString() {
      return "EmittableCircularProgressIndicator(modifier=" + this.getModifier() + ", color=" + this.color + ")";
   }
}
