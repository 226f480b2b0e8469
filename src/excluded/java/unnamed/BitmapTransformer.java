/*
 * Contract for a cache key that turns a bitmap resource into another at a given width and height.
 */
package unnamed;

import android.content.Context;

public interface BitmapTransformer extends CacheKey {
    BitmapResource apply(Context context, BitmapResource bitmap, int width, int height);
}
