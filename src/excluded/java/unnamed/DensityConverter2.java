/*
 * Unit conversions based only on getDensity: dp to px multiplies by density, px to dp divides by
 * it, and sp goes through dp. Packed sizes keep one float in the high 32 bits and one in the low
 * 32. The value 9205357640488583168L is not converted but mapped to the target type's a() value.
 */
package unnamed;

public interface DensityConverter2 extends ep8 {
    float getDensity();

    default long toPxSize(long size) {
        // 9205357640488583168L is the packed value of an unspecified size
        if (size != 9205357640488583168L) {
            float width = dpToPx(yz6.j(size));
            float height = dpToPx(yz6.i(size));
            // The mask stops a negative height's sign bits from overwriting the width; for
            // example, density 2 turns a 10 by 20 size into 20 by 40.
            return s2l.d((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
        } else {
            return s2l.b.a();
        }
    }

    default long toSp(float px) {
        // Converts px to dp first and then passes the result to a1.
        return a1(pxToDp(px));
    }

    default long toDpSize(long size) {
        if (size != 9205357640488583168L) {
            return wz6.a(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        } else {
            return yz6.b.a();
        }
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx2(sp));
    }

    default float dpToPx(float dp) {
        return dp * this.getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Either infinity becomes Integer.MAX_VALUE; NaN goes on to Math.round, which returns 0.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float spToPx2(long sp) {
        // Units that are not sp are reported through sna.b before the value goes through P and
        // dpToPx.
        if (!p9n.g(n9n.g(sp), p9n.b.b()))
            sna.b("Only Sp can convert to Px");

        return dpToPx(P(sp));
    }

    default float pxToDp(float px) {
        // Zero density gives infinity or NaN, because float division does not throw.
        return tz6.i(px / this.getDensity());
    }

    default float intPxToDp(int px) {
        return tz6.i(px / this.getDensity());
    }
}
