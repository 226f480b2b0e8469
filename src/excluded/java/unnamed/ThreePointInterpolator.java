/*
 * Interpolates from three anchor points at an index. Implementations supply the index and the
 * forward and backward interpolation, and the default interpolate feeds computeIndex into
 * interpolateAt.
 */
package unnamed;

public interface ThreePointInterpolator {

    AnchorPoint interpolateAt(long index, AnchorPoint left, AnchorPoint mid, AnchorPoint right);

    AnchorPoint interpolateBack(long index, AnchorPoint left, AnchorPoint mid, AnchorPoint right);

    boolean isEnabled();

    long computeIndex(AnchorPoint left, AnchorPoint mid, AnchorPoint right);

    default AnchorPoint interpolate(AnchorPoint left, AnchorPoint mid, AnchorPoint right) {
        long index = computeIndex(left, mid, right);
        return interpolateAt(index, left, mid, right);
    }
}
