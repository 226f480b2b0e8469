/*
 * Fits a drawable's bounds to a maximum width and scales the height in proportion; bounds no wider
 * than the limit come back unchanged.
 */
package unnamed;

import android.graphics.Rect;

public class BoundsScaler extends BoundsCalculator {
    @Override
    public Rect calculateBounds(DrawableBoundsRequest request) {
        request.prepare();
        return this.scaleBounds(null, request.getDrawable().getBounds(), request.getMaxWidth(), request.getRatio());
    }

   public Rect scaleBounds(BoundsTransform transform, Rect bounds, int width, float ratio) {
      int boundsWidth = bounds.width();
      if (boundsWidth > width) {
         // E.g. 400x300 bounds at width 200 give a factor of 2.0 and a height of 150; the new rect
         // sits at 0,0, while unchanged bounds keep their offset.
         int height = (int)(bounds.height() / ((float)boundsWidth / width) + 0.5F);
         return new Rect(0, 0, width, height);
      }

      return bounds;
   }
}
