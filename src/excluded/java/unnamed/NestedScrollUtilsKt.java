/*
 * Converts between packed two-float offsets and the int pixel values and flags used by View nested
 * scrolling. In a packed offset, x is in the high 32 bits and y in the low 32. Also remembers a
 * connection object for a composition. The public wrappers forward to compute functions, and the
 * reverse functions flip the sign when values pass between the two forms.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class NestedScrollUtilsKt {
    public static final int scrollAxes(long j) {
        return computeScrollAxes(j);
    }

    public static final long consumedOffset(int i, int i2, int[] consumed, long j) {
        return computeConsumedOffset(i, i2, consumed, j);
    }

    public static final int viewScrollType(int source) {
        return computeViewScrollType(source);
    }

    public static final float reverseFloat(float value) {
        return reverseFloatAxis(value);
    }

    public static final int toReversedPixels(float value) {
        return toPixels(value) * -1;
    }

    public static final int toPixels(float value) {
        return FloatConversions.toInt(value);
    }

    // Bit 1 marks a delta of at least half a pixel in the high 32 bits (x), bit 2 in the low 32 bits (y).
    public static final int computeScrollAxes(long j) {
        int axes;
        if (Math.abs(Float.intBitsToFloat((int) (j >> 32))) >= 0.5f) {
            axes = 1;
        } else {
            axes = 0;
        }
        if (Math.abs(Float.intBitsToFloat((int) (j & 4294967295L))) >= 0.5f) {
            return axes | 2;
        }
        return axes;
    }

    public static final ScrollConnection rememberNestedScrollInteropConnection(View view, CompositionComposer composer, int changed, int defaults) {
        // Bit 1 of defaults set means no view was passed, so one is read from the composition
        // instead.
        if ((defaults & 1) != 0) {
            view = (View) composer.consume(AndroidCompositionLocals_androidKt.g());
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(1075877987, changed, -1,
                    "androidx.compose.ui.platform.rememberNestedScrollInteropConnection (NestedScrollInteropConnection.android.kt:278)");
        }
        ScrollHostConfig hostConfig = (ScrollHostConfig) composer.consume(CompositionLocalsKt.t());
        // The non-short-circuit | makes both changed calls run, so the composer records both
        // inputs on every pass. With || the second call would be skipped whenever the first
        // reported a change.
        boolean invalid = composer.changed(view) | composer.changed(hostConfig);
        Object remembered = composer.rememberedValue();
        // A new connection is built only when the view or host config changed or nothing is
        // remembered yet. Otherwise the same one survives recomposition.
        if (invalid || remembered == CompositionComposer.Companion.getEmpty()) {
            remembered = new InteropConnection(view, hostConfig.getValue());
            composer.updateRememberedValue(remembered);
        }
        InteropConnection connection = (InteropConnection) remembered;
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd();
        }
        return connection;
    }

    public static final float reverseIntAxis(int value) {
        return value * -1.0f;
    }

    public static final long computeConsumedOffset(int i, int i2, int[] consumed, long j) {
        float consumedX;
        // An axis where the view consumed nothing gets a zero adjustment. Otherwise the adjustment
        // is the packed component plus the int delta, since subtracting the negated delta adds it.
        if (Math.abs(consumed[0]) == 0) {
            consumedX = 0.0f;
        } else {
            consumedX = Float.intBitsToFloat((int) (j >> 32)) - reverseIntAxis(i);
        }
        float consumedY;
        if (Math.abs(consumed[1]) == 0) {
            consumedY = 0.0f;
        } else {
            consumedY = Float.intBitsToFloat((int) (j & 4294967295L)) - reverseIntAxis(i2);
        }
        int xBits = (int) (j >> 32);
        // The sign of the packed component picks which of two kotlin.ranges helpers combines it
        // with the negated consumed count plus the adjustment. For example, x of 10.0, i of 3 and
        // consumed[0] of -4 give an adjustment of 13 and a first argument of 17.
        float x = Float.intBitsToFloat(xBits) >= 0.0f ? kotlin.ranges.f.i(reverseIntAxis(consumed[0]) + consumedX, Float.intBitsToFloat(xBits))
                : kotlin.ranges.f.d(reverseIntAxis(consumed[0]) + consumedX, Float.intBitsToFloat(xBits));
        int yBits = (int) (j & 4294967295L);
        float y = Float.intBitsToFloat(yBits) >= 0.0f ? kotlin.ranges.f.i(reverseIntAxis(consumed[1]) + consumedY, Float.intBitsToFloat(yBits))
                : kotlin.ranges.f.d(reverseIntAxis(consumed[1]) + consumedY, Float.intBitsToFloat(yBits));
        // Masking y to its low 32 bits stops the sign extension of a negative y from overwriting
        // the x bits.
        return OffsetValues.fromPacked((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final int computeViewScrollType(int source) {
        // Returns 0 for touch input and 1 for anything else, the same values as ViewCompat's
        // TYPE_TOUCH and TYPE_NON_TOUCH.
        return !ScrollSource.isSame(source, ScrollSource.Companion.getTouch()) ? 1 : 0;
    }

    public static final float reverseFloatAxis(float value) {
        return value * -1.0f;
    }
}
