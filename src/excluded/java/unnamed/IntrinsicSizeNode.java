/*
 * Sizes content to its own minimum or maximum intrinsic size, as chosen by intrinsicSize, and
 * reports whether incoming constraints are enforced.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicSizeNode extends SizedLayoutNode {
   public IntrinsicSize intrinsicSize;
   public boolean enforceIncoming;

   public IntrinsicSizeNode(IntrinsicSize intrinsicSize, boolean enforceIncoming) {
      this.intrinsicSize = intrinsicSize;
      this.enforceIncoming = enforceIncoming;
   }

   public final void setIntrinsicSize(IntrinsicSize intrinsicSize) {
      this.intrinsicSize = intrinsicSize;
   }

   @Override
   public boolean isConstrained() {
      return this.enforceIncoming;
   }

   @Override
   public long measureContent(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
      int size;
      if (this.intrinsicSize == IntrinsicSize.Min) {
         size = measurable.minIntrinsicSize(LayoutConstraints.getMaxSize(constraints));
      } else {
         size = measurable.maxIntrinsicSize(LayoutConstraints.getMaxSize(constraints));
      }

      if (size < 0) {
         size = 0;
      }

      return LayoutConstraints.Companion.fixedSize(size);
   }

   @Override
   public int minIntrinsicHeight(
      IntrinsicScope scope, SizeMeasurable measurable, int width
   ) {
      // Intrinsic queries follow the same min-or-max choice as measurement, so intrinsic results
      // agree with the measured size.
      return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicSize(width) : measurable.maxIntrinsicSize(width);
   }

   @Override
   public int minIntrinsicWidth(
      IntrinsicScope scope, SizeMeasurable measurable, int height
   ) {
      return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicSize(height) : measurable.maxIntrinsicSize(height);
   }

   public void setEnforceIncoming(boolean z) {
      this.enforceIncoming = z;
   }
}
