/*
 * Builds Android platform Magnifier instances for Compose. a() reports support as true. b() either
 * takes the platform text defaults or configures a Builder from converted sizes. The wrapper's
 * updateMagnifier applies the zoom and shows the magnifier at a source center. Each packed long
 * holds two floats: the high 32 bits hold the first value and the low 32 bits hold the second.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierPlatform implements androidx.compose.foundation.m {
    public static final MagnifierPlatform INSTANCE = new MagnifierPlatform();
    public static final boolean supported = true;

    @Override
    public boolean a() {
        return supported;
    }

    @Override
    public MagnifierWrapper b(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityConverter2 density, float initialZoom) {
        Magnifier magnifier;
        // With useTextDefault set, every sizing, zoom and clipping argument is ignored.
        if (useTextDefault) {
            magnifier = new Magnifier(view);
        } else {
            // The size and dp values go through the density converter to pixels; NaN results count
            // as unspecified and leave the builder default in place.
            long pxSize = density.toPxSize(size);
            float pxCornerRadius = density.dpToPx(cornerRadius);
            float pxElevation = density.dpToPx(elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // 9205357640488583168L is the packed "unspecified" size.
            if (pxSize != 9205357640488583168L) {
                // Each half is reinterpreted as a float and converted to int with roundToInt
                // before it reaches the builder.
                int widthPx = FloatRounding.roundToInt(Float.intBitsToFloat((int) (pxSize >> 32)));
                int heightPx = FloatRounding.roundToInt(Float.intBitsToFloat((int) (pxSize & 0xffffffffL)));
                builder.setSize(widthPx, heightPx);
            }
            if (!Float.isNaN(pxCornerRadius)) {
                builder.setCornerRadius(pxCornerRadius);
            }
            if (!Float.isNaN(pxElevation)) {
                builder.setElevation(pxElevation);
            }
            // initialZoom is a raw factor and is not converted through the density.
            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }
            // Clipping is always applied, unlike the optional values above.
            builder.setClippingEnabled(clippingEnabled);
            magnifier = builder.build();
        }
        return new MagnifierWrapper(magnifier);
    }

    public static final class MagnifierWrapper extends BaseMagnifier {
        public MagnifierWrapper(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public void updateMagnifier(long sourceCenter, long size, float zoom) {
            // A NaN zoom keeps the magnifier's current zoom.
            if (!Float.isNaN(zoom)) {
                getMagnifier().setZoom(zoom);
            }
            // Show with an explicit size only when the size is specified.
            if ((0x7fffffff7fffffffL & size) != 9205357640488583168L) {
                getMagnifier().show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
            } else {
                // Only the source center is passed, and the platform chooses where the magnifier
                // appears.
                getMagnifier().show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
            }
        }
    }
}
