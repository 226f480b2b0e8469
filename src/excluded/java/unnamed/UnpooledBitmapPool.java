/*
 * Bitmap store that pools nothing: every request allocates a new Bitmap, and every returned one is
 * recycled at once.
 */
package unnamed;

import android.graphics.Bitmap;

public class UnpooledBitmapPool implements BitmapStore {
   @Override
   public void clearMemory() {
   }

   @Override
   public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
      return this.createBitmap(width, height, config);
   }

   @Override
   public void putBitmap(Bitmap bitmap) {
      // Recycling right away means callers must not touch the bitmap after handing it back. Since
      // nothing is kept, clearMemory and trimToSize have no work to do.
      bitmap.recycle();
   }

   @Override
   public void trimToSize(int size) {
   }
}
