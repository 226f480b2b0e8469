/*
 * Defines a kotlinx-datetime unsigned-int format directive for one time field, with a width set by
 * a Padding. Directives compare equal by that padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedUnsignedIntDirective extends UnsignedIntFieldFormatDirective {
   public final Padding padding;

   public PaddedUnsignedIntDirective(Padding padding) {
      // ZERO requires at least 2 digits. SPACE allows 1 digit but space-pads to width 2. Any other
      // padding gives 1 digit with no space padding.
      super(TimeFields.a.c(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
      this.padding = padding;
   }

   @Override
   public boolean equals(Object other) {
      Padding thisPad = this.padding;
      return other instanceof PaddedUnsignedIntDirective && thisPad == ((PaddedUnsignedIntDirective) other).padding;
   }

   @Override
   public int hashCode() {
      return padding.hashCode();
   }
}
