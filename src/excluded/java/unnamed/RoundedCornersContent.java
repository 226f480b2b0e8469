/*
 * Lottie shape modifier that rounds the sharp corners of a path by an animated radius. The
 * constructor attaches the radius animation to the layer and listens to it, so each change
 * invalidates the drawable. transform walks the input curves, copies smooth corners and replaces
 * each sharp corner with two cubic curves. It writes into a cached ShapeData that
 * ensureCachedShape sizes by counting corners first, so both methods must classify corners
 * identically. Callers receive the cached object itself, which the next call overwrites.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersContent implements Transformer2, BaseBrush.Listener {
    // Control point ratio used to approximate a circular arc with a cubic curve.
    public static final float ROUND_POINTS_ROUNDED_CORNER_RATIO = 0.5519f;
    /**
     * This output shape is reused across calls and rebuilt only when the required curve count
     * changes.
     */
    public ShapeData cachedShape;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final BaseBrush cornerRadiusAnimation;

    public RoundedCornersContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, RoundedCornersModel model) {
        this.lottieDrawable = lottieDrawable;
        this.name = model.getName();
        BaseBrush animation = model.getCornerRadius().createAnimation();
        this.cornerRadiusAnimation = animation;
        layer.i(animation);
        animation.addUpdateListener(this);
    }

    /**
     * This is integer division rounded toward negative infinity. When the signs differ and there
     * is a remainder, truncation is one too high: -1 / 3 truncates to 0, so the method returns -1.
     */
    public static int floorDiv(int numerator, int denominator) {
        int i = numerator / denominator;
        if ((numerator ^ denominator) < 0 && i * denominator != numerator) {
            return i - 1;
        }
        return i;
    }

    /**
     * The remainder takes the divisor's sign, which is used to wrap indices: floorMod(-1, 4) = -1
     * - (-1 * 4) = 3, so index -1 refers to the last curve.
     */
    public static int floorMod(int numerator, int denominator) {
        return numerator - (floorDiv(numerator, denominator) * denominator);
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List list, List list2) {
    }

    @Override
    public ShapeData transform(ShapeData shapeData) {
        List<CurveData> curves = shapeData.getCurves();
        // Shapes of two curves or fewer, and a zero radius below, skip the cache and return the
        // input object itself.
        if (curves.size() <= 2) {
            return shapeData;
        }
        float radius = ((Float) this.cornerRadiusAnimation.getValue()).floatValue();
        if (radius == 0.0f) {
            return shapeData;
        }
        ShapeData shape = ensureCachedShape(shapeData);
        shape.setInitialPoint(shapeData.getInitialPoint().x, shapeData.getInitialPoint().y);
        List<CurveData> cachedCurves = shape.getCurves();
        boolean closed = shapeData.isClosed();
        int i = 0;
        int cachedIndex = 0;
        // i walks the input curves while cachedIndex walks the output. cachedIndex advances by one
        // for a kept corner and by two for a rounded one.
        while (i < curves.size()) {
            CurveData current = curves.get(i);
            CurveData previous = curves.get(floorMod(i - 1, curves.size()));
            CurveData beforePrevious = curves.get(floorMod(i - 2, curves.size()));
            // Curve i starts at the corner formed by the vertex of curve i-1. For an open shape,
            // the first corner is the initial point, and it has no incoming control point.
            PointF corner = (i == 0 && !closed) ? shapeData.getInitialPoint() : previous.getVertex();
            PointF inControl = (i == 0 && !closed) ? corner : previous.getControlPoint2();
            PointF outControl = current.getControlPoint1();
            PointF previousVertex = beforePrevious.getVertex();
            PointF nextVertex = current.getVertex();
            boolean isOpenEnd = false;
            if (!shapeData.isClosed() && (i == 0 || i == curves.size() - 1)) {
                isOpenEnd = true;
            }
            // A corner counts as sharp only when both adjacent control points sit exactly on it
            // and it is not an end of an open path.
            if (!inControl.equals(corner) || !outControl.equals(corner) || isOpenEnd) {
                // Not a sharp corner: copy the curve as it is.
                CurveData previousCached = cachedCurves.get(floorMod(cachedIndex - 1, cachedCurves.size()));
                CurveData cached = cachedCurves.get(cachedIndex);
                previousCached.setControlPoint2(previous.getControlPoint2().x, previous.getControlPoint2().y);
                previousCached.setVertex(previous.getVertex().x, previous.getVertex().y);
                cached.setControlPoint1(current.getControlPoint1().x, current.getControlPoint1().y);
                cachedIndex++;
            } else {
                // Sharp corner: replace it with two curves that form a rounded arc.
                float previousDistance = (float) Math.hypot(corner.x - previousVertex.x, corner.y - previousVertex.y);
                float nextDistance = (float) Math.hypot(nextVertex.x - corner.x, nextVertex.y - corner.y);
                // Each inset is capped at half the edge length so that rounds from both ends of an
                // edge never cross. For example, radius 10 on an edge of length 12 gives
                // min(10/12, 0.5) = 0.5, a 6-unit inset.
                float previousRatio = Math.min(radius / previousDistance, 0.5f);
                float nextRatio = Math.min(radius / nextDistance, 0.5f);
                float x = corner.x;
                float y = corner.y;
                PointF roundStart = new PointF(((previousVertex.x - x) * previousRatio) + x, ((previousVertex.y - y) * previousRatio) + y);
                float x2 = corner.x;
                float y2 = corner.y;
                PointF roundEnd = new PointF(((nextVertex.x - x2) * nextRatio) + x2, ((nextVertex.y - y2) * nextRatio) + y2);
                // Each control point lies 0.5519 of the way from its arc end toward the corner.
                PointF startControl = new PointF(roundStart.x - ((roundStart.x - corner.x) * ROUND_POINTS_ROUNDED_CORNER_RATIO), roundStart.y - ((roundStart.y - corner.y) * ROUND_POINTS_ROUNDED_CORNER_RATIO));
                PointF endControl = new PointF(roundEnd.x - ((roundEnd.x - corner.x) * ROUND_POINTS_ROUNDED_CORNER_RATIO), roundEnd.y - ((roundEnd.y - corner.y) * ROUND_POINTS_ROUNDED_CORNER_RATIO));
                CurveData previousCached = cachedCurves.get(floorMod(cachedIndex - 1, cachedCurves.size()));
                CurveData cached = cachedCurves.get(cachedIndex);
                // The previous output curve now ends at roundStart with its second control point
                // on that vertex, so it arrives straight.
                previousCached.setControlPoint2(roundStart.x, roundStart.y);
                previousCached.setVertex(roundStart.x, roundStart.y);
                // For the first corner, the path now starts at roundStart instead of at the
                // corner.
                if (i == 0) {
                    shape.setInitialPoint(roundStart.x, roundStart.y);
                }
                cached.setControlPoint1(startControl.x, startControl.y);
                // Slot cachedIndex + 1 exists because ensureCachedShape counted two curves for
                // this corner. Its first control point at roundEnd makes the curve leave the arc
                // straight.
                CurveData nextCached = cachedCurves.get(cachedIndex + 1);
                cached.setControlPoint2(endControl.x, endControl.y);
                cached.setVertex(roundEnd.x, roundEnd.y);
                nextCached.setControlPoint1(roundEnd.x, roundEnd.y);
                cachedIndex += 2;
            }
            i++;
        }
        return shape;
    }

    public BaseBrush getCornerRadiusAnimation() {
        return this.cornerRadiusAnimation;
    }

    public final ShapeData ensureCachedShape(ShapeData shapeData) {
        List<CurveData> curves = shapeData.getCurves();
        boolean closed = shapeData.isClosed();
        int curveCount = 0;
        // Output curves are counted with the same sharp-corner test transform uses: one per kept
        // corner and two per rounded one. A closed triangle with three sharp corners therefore
        // needs six.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CurveData current = curves.get(i);
            CurveData previous = curves.get(floorMod(i - 1, curves.size()));
            PointF corner = (i == 0 && !closed) ? shapeData.getInitialPoint() : previous.getVertex();
            PointF inControl = (i == 0 && !closed) ? corner : previous.getControlPoint2();
            PointF outControl = current.getControlPoint1();
            boolean isOpenEnd = !shapeData.isClosed() && (i == 0 || i == curves.size() - 1);
            if (!inControl.equals(corner) || !outControl.equals(corner) || isOpenEnd) {
                curveCount++;
            } else {
                curveCount += 2;
            }
        }
        ShapeData cached = this.cachedShape;
        // A fresh list of empty curves is built only when the count differs; otherwise the old
        // curves are overwritten in place.
        if (cached == null || cached.getCurves().size() != curveCount) {
            ArrayList newCurves = new ArrayList(curveCount);
            for (int j = 0; j < curveCount; j++) {
                newCurves.add(new CurveData());
            }
            this.cachedShape = new ShapeData(new PointF(0.0f, 0.0f), false, newCurves);
        }
        // The closed flag is set on every call, because the reused cache keeps whatever flag the
        // previous call set.
        this.cachedShape.setClosed(closed);
        return this.cachedShape;
    }
}
