/*
 * Drawable wrapping a possibly null bitmap whose size is captured once at construction. Drawing is
 * skipped when the bitmap is null or recycled; otherwise it is scaled into non-empty bounds, or
 * drawn at natural size at the origin when the bounds are empty. Alpha and color filter go to one
 * Paint with dithering and bitmap filtering on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * This drawable wraps a bitmap, which can be recycled before the draw method is called.
 *
 */
public class BitmapBackedDrawable extends Drawable {
  public Bitmap bitmap;
  public int width;
  public int height;
  public Paint paint;

  public BitmapBackedDrawable(Bitmap drawable) {
    this.bitmap = drawable;
    // A null bitmap gives 0 intrinsic and minimum size; width and height are not refreshed if the
    // public bitmap field is later replaced.
    if (this.bitmap != null) {
      width = bitmap.getWidth();
      height = bitmap.getHeight();
    } else {
      width = 0;
      height = 0;
    }
    paint = new Paint();
    paint.setDither(true);
    paint.setFilterBitmap(true);
  }

  @Override
  public void draw(Canvas canvas) {
    if (bitmap != null && !bitmap.isRecycled()) {
      Rect bounds = getBounds();
      if (!bounds.isEmpty()) {
        canvas.drawBitmap(bitmap, null, bounds, paint);
      } else {
        canvas.drawBitmap(bitmap, 0, 0, paint);
      }
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  @Override
  public int getMinimumWidth() {
    return width;
  }

  @Override
  public int getMinimumHeight() {
    return height;
  }
}
