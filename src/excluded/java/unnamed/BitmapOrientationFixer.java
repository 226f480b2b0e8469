/*
 * Corrects image orientation in two steps. readOrientation builds an ImageOrientation from EXIF
 * data read through source.peek() when the policy accepts the input, and returns NONE otherwise.
 * applyOrientation turns that value into a matrix that first mirrors and then rotates about the
 * bitmap centre, and redraws the bitmap through it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapOrientationFixer {
    public static final BitmapOrientationFixer INSTANCE = new BitmapOrientationFixer();
    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint PAINT = new Paint(3);

    /**
     * Returns the input unchanged when there is neither a flip nor a rotation. Otherwise it draws
     * into a new bitmap and recycles the input, so callers must use only the returned bitmap.
     */
    public final Bitmap applyOrientation(Bitmap bitmap, ImageOrientation orientation) {
        if (!orientation.isFlipped() && !OrientationChecks.isRotated(orientation)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float width = ((float) bitmap.getWidth()) / 2.0f;
        float height = ((float) bitmap.getHeight()) / 2.0f;
        if (orientation.isFlipped()) {
            matrix.postScale(-1.0f, 1.0f, width, height);
        }
        if (OrientationChecks.isRotated(orientation)) {
            matrix.postRotate((float) orientation.getRotationDegrees(), width, height);
        }
        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        // Rotating about the centre can move content to negative coordinates. For a 100x50 bitmap
        // rotated 90 degrees about (50,25), the mapped rectangle has left 25 and top -25, so the
        // content is translated by (-25, 25) to sit at the origin.
        matrix.mapRect(rectF);
        float f = rectF.left;
        if (!(f == 0.0f && rectF.top == 0.0f)) {
            matrix.postTranslate(-f, -rectF.top);
        }
        Bitmap createBitmap;
        // When swapsDimensions holds, the target is allocated height by width so the turned
        // content fits.
        if (OrientationChecks.swapsDimensions(orientation)) {
            createBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), BitmapUtils.safeConfig(bitmap));
        } else {
            createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), BitmapUtils.safeConfig(bitmap));
        }
        new Canvas(createBitmap).drawBitmap(bitmap, matrix, PAINT);
        bitmap.recycle();
        return createBitmap;
    }

    public final ImageOrientation readOrientation(String str, DataSource source, OrientationPolicy policy) {
        if (!policy.test(str, source)) {
            return ImageOrientation.NONE;
        }
        ExifReader exifReader = new ExifReader(new StreamWrapper(source.peek().openStream()));
        return new ImageOrientation(exifReader.isFlipped(), exifReader.getRotationDegrees());
    }
}
