/*
 * Single-method callback that accepts a Bitmap, so it can be given as a lambda.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapConsumer {
    void consumeBitmap(Bitmap bitmap);
}
