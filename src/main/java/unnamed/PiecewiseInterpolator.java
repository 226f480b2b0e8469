/*
 * Interpolator that blends linearly between evenly spaced sample values, returning exactly 0 and 1
 * for inputs at or beyond those ends.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float segmentWidth;

    public PiecewiseInterpolator(float[] fArr) {
        this.values = fArr;
        this.segmentWidth = 1.0f / (this.values.length - 1);
    }

    @Override
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // E.g. five values give segmentWidth 0.25; f = 0.6 picks segment 2 and returns values[2] +
        // 0.4 × (values[3] − values[2]).
        int iMin = Math.min((int) (f * (fArr.length - 1)), fArr.length - 2);
        float f2 = this.segmentWidth;
        float f3 = f - (iMin * f2);
        float[] fArr2 = this.values;
        float f4 = fArr2[iMin];
        return f4 + ((f3 / f2) * (fArr2[iMin + 1] - f4));
    }
}
