/*
 * Contract for interpolating between two AnchorPoint values at a given time, forward or in
 * reverse, and for combining them and measuring their long distance.
 */
package unnamed;

public interface Interpolator2 {
    float getValue();

    AnchorPoint interpolate(long time, AnchorPoint anchorPoint, AnchorPoint anchorPoint2);

    AnchorPoint interpolateReverse(long time, AnchorPoint anchorPoint, AnchorPoint anchorPoint2);

    AnchorPoint combine(AnchorPoint anchorPoint, AnchorPoint anchorPoint2);

    long distance(AnchorPoint anchorPoint, AnchorPoint anchorPoint2);
}
