/*
 * Contract for a step that takes a Bitmap and returns a transformed Bitmap, paired with a string
 * key from getKey.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {

  Bitmap transform(Bitmap bitmap);

  String getKey();
}
