/*
 * Draws a bitmap as a Lottie layer. loadBitmap picks the image from a dynamic override, then from
 * the lookup keyed by the layer's string, then from the image asset. t draws that bitmap scaled by
 * ScreenScale. a reports bounds as the asset size times the same scale, and h stores or clears the
 * color filter and image overrides that loadBitmap and t read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class ImageLayer extends com.airbnb.lottie.model.layer.a {
    public final Paint bitmapPaint = new CompatPaint(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final ImageAsset imageAsset;
    public BaseBrush colorFilterAnimation;
    public BaseBrush bitmapColorFilterAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        // The asset is looked up once at construction and may be null; with no asset, t draws
        // nothing and a keeps the bounds from super.
        this.imageAsset = lottieDrawable.Q(layer.n());
    }

    public final Bitmap loadBitmap() {
        Bitmap bitmap;
        BaseBrush bitmapColorFilterAnimation = this.bitmapColorFilterAnimation;
        // The order of precedence is a non-null image override, then the lookup result, then the
        // asset's bitmap; null is returned when none of them yields one.
        if (bitmapColorFilterAnimation != null && (bitmap = (Bitmap) bitmapColorFilterAnimation.getValue()) != null) {
            return bitmap;
        }
        String s = this.q.n();
        Bitmap bitmapForId = p.H(s);
        if (bitmapForId != null) {
            return bitmapForId;
        }
        ImageAsset imageAsset = this.imageAsset;
        if (imageAsset != null) {
            return imageAsset.getBitmap();
        }
        return null;
    }

    @Override
    public void a(RectF rectF, Matrix matrix, boolean z) {
        super.a(rectF, matrix, z);
        if (this.imageAsset != null) {
            float e = ScreenScale.get();
            // The bounds are the asset size times the scale. For example, a 100×50 asset at scale
            // 2 gives 200×100 before mapping.
            rectF.set(0.0f, 0.0f, ((float) this.imageAsset.getWidth()) * e, e * ((float) this.imageAsset.getHeight()));
            this.o.mapRect(rectF);
        }
    }

    @Override
    public <T> void h(T t, ShaderBuilder shaderBuilder) {
        super.h(t, shaderBuilder);
        // Keys are compared by identity. A null builder clears the matching override, so drawing
        // falls back to the defaults.
        if (t == LayerProperties.COLOR_FILTER) {
            if (shaderBuilder == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new StaticBrushPainter(shaderBuilder);
            }
        } else if (t == LayerProperties.IMAGE) {
            if (shaderBuilder == null) {
                this.bitmapColorFilterAnimation = null;
            } else {
                this.bitmapColorFilterAnimation = new StaticBrushPainter(shaderBuilder);
            }
        }
    }

    @Override
    public void t(Canvas canvas, Matrix matrix, int i) {
        Bitmap loadBitmap = this.loadBitmap();
        // Recycled bitmaps are not drawn, and neither is anything when the layer has no asset.
        if (loadBitmap != null && !loadBitmap.isRecycled() && this.imageAsset != null) {
            float e = ScreenScale.get();
            this.bitmapPaint.setAlpha(i);
            BaseBrush colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                this.bitmapPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
            }
            // save and restore keep the concatenated matrix from affecting later drawing on the
            // same canvas.
            canvas.save();
            canvas.concat(matrix);
            this.srcRect.set(0, 0, loadBitmap.getWidth(), loadBitmap.getHeight());
            // The whole bitmap is the source, and the destination size depends on p.R(). For
            // example, a 200-px-wide bitmap for a 100-px asset at scale 2 draws 200 or 400 px
            // wide; casts truncate fractions.
            if (p.R()) {
                this.dstRect.set(0, 0, (int) (this.imageAsset.getWidth() * e), (int) (e * this.imageAsset.getHeight()));
            } else {
                this.dstRect.set(0, 0, (int) (loadBitmap.getWidth() * e), (int) (e * loadBitmap.getHeight()));
            }
            canvas.drawBitmap(loadBitmap, this.srcRect, this.dstRect, this.bitmapPaint);
            canvas.restore();
        }
    }
}
