/*
 * Builds the closed outline of a rectangle whose four corners and four edges are drawn by
 * treatments taken from a shape model. buildPath first positions every corner: each corner
 * treatment draws a CornerPath in a local frame, and a matrix per index moves it to its corner of
 * the bounds and rotates it. It then walks the indices clockwise from the top right, appending
 * each corner followed by the edge that leads to the next corner, and reports both to an optional
 * listener. Edges that overlap a corner can go into a separate path that is unioned in at the end.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class CornerPathBuilder {
    /**
     * Per index, the corner outline drawn by the corner treatment, in that corner's local frame.
     */
    public final CornerPath[] corners = new CornerPath[4];
    /**
     * Per index, a translation to the corner point of the bounds combined with rotationFor; it
     * maps corners[i] into path space.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Per index, the frame for the edge that leaves corner i, anchored at the mapped end of
     * corners[i] with the same rotation.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * These scratch objects and the paths below are fields, so every call on one instance,
     * including the shared one, reuses them, and their contents only hold meaning during a single
     * buildPath.
     */
    public final PointF tempPoint = new PointF();
    /**
     * Collects rerouted edges, which are unioned into the output path at the end of buildPath.
     */
    public final Path edgePath = new Path();
    public final Path clipPath = new Path();
    public final CornerPath tempCorner = new CornerPath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path tempPath = new Path();
    public final Path tempPath2 = new Path();
    /**
     * When false, every edge is appended straight to the output path with no intersection checks.
     */
    public boolean clipEnabled = true;

    public abstract static class Holder {
        /**
         * Built when Holder is first touched, through the JVM's class initialization, which gives
         * one lazily created shared instance.
         */
        public static final CornerPathBuilder INSTANCE = new CornerPathBuilder();
    }

    public interface EdgeListener {
        void onCorner(CornerPath cornerPath, Matrix matrix, int i);

        void onEdge(CornerPath cornerPath, Matrix matrix, int i);
    }

    /**
     * Bundles the inputs of one buildPath call so that the per-index steps can share them.
     */
    public static final class BuildContext {
        public final EdgeListener listener;
        public final RectF bounds;
        public final float interpolation;
        public final ShapeModel shapeAppearance;
        public final Path path;

        public BuildContext(ShapeModel shapeAppearance, float interpolation, RectF bounds, EdgeListener listener, Path path) {
            this.listener = listener;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    public CornerPathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new CornerPath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public static CornerPathBuilder getInstance() {
        return Holder.INSTANCE;
    }

    public final float rotationFor(int edgeIndex) {
        // Index 0 gives 90 degrees, 1 gives 180, 2 gives 270, and 3 wraps to 0.
        return (float) (((edgeIndex + 1) % 4) * 90);
    }

    public RectMeasurer cornerSizeFor(int index, ShapeModel shapeAppearanceModel) {
        // Index 0, and any index outside 1 to 3, falls through to the top-right size, which keeps
        // the clockwise order from the top right.
        if (index == 1) {
            return shapeAppearanceModel.getBottomRightCornerSize();
        }
        if (index == 2) {
            return shapeAppearanceModel.getBottomLeftCornerSize();
        }
        if (index != 3) {
            return shapeAppearanceModel.getTopRightCornerSize();
        }
        return shapeAppearanceModel.getTopLeftCornerSize();
    }

    public final BoundsDrawer cornerTreatmentFor(int index, ShapeModel shapeAppearance) {
        if (index == 1) {
            return shapeAppearance.getBottomRightCorner();
        }
        if (index == 2) {
            return shapeAppearance.getBottomLeftCorner();
        }
        if (index != 3) {
            return shapeAppearance.getTopRightCorner();
        }
        return shapeAppearance.getTopLeftCorner();
    }

    public final EdgeShape edgeTreatmentFor(int index, ShapeModel shapeAppearance) {
        // Edge i is the edge that leaves corner i clockwise: 0 is right, 1 bottom, 2 left and 3
        // top.
        if (index == 1) {
            return shapeAppearance.getBottomEdge();
        }
        if (index == 2) {
            return shapeAppearance.getLeftEdge();
        }
        if (index != 3) {
            return shapeAppearance.getRightEdge();
        }
        return shapeAppearance.getTopEdge();
    }

    public final void setCornerPoint(int index, RectF bounds, PointF point) {
        // Same index order as cornerSizeFor: 0 top right, 1 bottom right, 2 bottom left, 3 top
        // left.
        if (index == 1) {
            point.set(bounds.right, bounds.bottom);
        } else if (index == 2) {
            point.set(bounds.left, bounds.bottom);
        } else if (index != 3) {
            point.set(bounds.right, bounds.top);
        } else {
            point.set(bounds.left, bounds.top);
        }
    }

    /**
     * Maps the end of corner i into path space and measures its distance from the bounds centre,
     * along x for indices 1 and 3 and along y otherwise. For example, bounds 0 to 100 wide with
     * index 1's end mapped to x 10 give |50 − 10| = 40.
     */
    public final float edgeDistance(RectF bounds, int edgeIndex) {
        float[] points = this.tempPoints;
        CornerPath cornerPath = this.corners[edgeIndex];
        points[0] = cornerPath.endX;
        points[1] = cornerPath.endY;
        this.edgeMatrices[edgeIndex].mapPoints(points);
        if (edgeIndex == 1 || edgeIndex == 3) {
            return Math.abs(bounds.centerX() - this.tempPoints[0]);
        }
        return Math.abs(bounds.centerY() - this.tempPoints[1]);
    }

    public final void setupEdge(BuildContext cornerPathBuilder, int edgeIndex, float[] cornerSizes) {
        RectMeasurer fixedCornerSize;
        // When given, an explicit cornerSizes array overrides the model's size for this index, so
        // it needs at least four entries.
        if (cornerSizes == null) {
            fixedCornerSize = cornerSizeFor(edgeIndex, cornerPathBuilder.shapeAppearance);
        } else {
            fixedCornerSize = new FixedCornerSize(cornerSizes[edgeIndex]);
        }
        // The treatment draws a 90-degree corner into corners[i] in local coordinates.
        cornerTreatmentFor(edgeIndex, cornerPathBuilder.shapeAppearance).drawInBounds(this.corners[edgeIndex], 90.0f, cornerPathBuilder.interpolation, cornerPathBuilder.bounds, fixedCornerSize);
        float rotationFor = rotationFor(edgeIndex);
        this.edgeMatrices[edgeIndex].reset();
        setCornerPoint(edgeIndex, cornerPathBuilder.bounds, this.tempPoint);
        Matrix matrix = this.edgeMatrices[edgeIndex];
        PointF pointF = this.tempPoint;
        // setTranslate followed by preRotate rotates points first and then moves them to the
        // corner point. Index 3, for example, has rotation 0 and is only translated to (left,
        // top).
        matrix.setTranslate(pointF.x, pointF.y);
        this.edgeMatrices[edgeIndex].preRotate(rotationFor);
    }

    public final void setupCorner(int edgeIndex) {
        float[] points = this.tempPoints;
        CornerPath cornerPath = this.corners[edgeIndex];
        points[0] = cornerPath.getEndX();
        this.tempPoints[1] = cornerPath.getEndY();
        // This reads corners and edgeMatrices, so setupEdge must already have run for the same
        // index.
        this.edgeMatrices[edgeIndex].mapPoints(this.tempPoints);
        float rotationFor = rotationFor(edgeIndex);
        this.cornerMatrices[edgeIndex].reset();
        this.cornerMatrices[edgeIndex].setTranslate(this.tempPoints[0], this.tempPoints[1]);
        this.cornerMatrices[edgeIndex].preRotate(rotationFor);
    }

    public final void appendCorner(BuildContext cornerPathBuilder, int edgeIndex) {
        this.tempPoints[0] = this.corners[edgeIndex].getStartX();
        this.tempPoints[1] = this.corners[edgeIndex].getStartY();
        this.edgeMatrices[edgeIndex].mapPoints(this.tempPoints);
        // Only the first corner starts a new contour; each later corner is joined by a straight
        // line from the current point.
        if (edgeIndex == 0) {
            Path path = cornerPathBuilder.path;
            float[] points = this.tempPoints;
            path.moveTo(points[0], points[1]);
        } else {
            Path path2 = cornerPathBuilder.path;
            float[] points2 = this.tempPoints;
            path2.lineTo(points2[0], points2[1]);
        }
        this.corners[edgeIndex].applyToPath(this.edgeMatrices[edgeIndex], cornerPathBuilder.path);
        // The listener receives the corner outline together with the matrix that places it.
        EdgeListener edgeListener = cornerPathBuilder.listener;
        if (edgeListener != null) {
            edgeListener.onEdge(this.corners[edgeIndex], this.edgeMatrices[edgeIndex], edgeIndex);
        }
    }

    public final void appendEdgeCurve(BuildContext cornerPathBuilder, int edgeNumber) {
        // Wraps around, so after corner 3 the edge runs to corner 0's start.
        int nextEdgeNumber = (edgeNumber + 1) % 4;
        this.tempPoints[0] = this.corners[edgeNumber].getEndX();
        this.tempPoints[1] = this.corners[edgeNumber].getEndY();
        this.edgeMatrices[edgeNumber].mapPoints(this.tempPoints);
        this.tempPoints2[0] = this.corners[nextEdgeNumber].getStartX();
        this.tempPoints2[1] = this.corners[nextEdgeNumber].getStartY();
        this.edgeMatrices[nextEdgeNumber].mapPoints(this.tempPoints2);
        // The edge length is the straight distance from the end of this corner to the start of the
        // next, shortened by 0.001 and floored at 0. Points 30 apart, for example, give 29.999.
        float leftToRightDistance = Math.max(((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1])) - 0.001f, 0.0f);
        float centerToEdgeDistance = edgeDistance(cornerPathBuilder.bounds, edgeNumber);
        // Resetting first makes the edge treatment start from the origin of the edge frame.
        this.tempCorner.reset(0.0f, 0.0f);
        EdgeShape edgeTreatment = edgeTreatmentFor(edgeNumber, cornerPathBuilder.shapeAppearance);
        edgeTreatment.getEdgePath(leftToRightDistance, centerToEdgeDistance, cornerPathBuilder.interpolation, this.tempCorner);
        this.tempPath.reset();
        this.tempCorner.applyToPath(this.cornerMatrices[edgeNumber], this.tempPath);
        // With clipping on, an edge is rerouted when its treatment forces it or when its outline
        // overlaps either neighbouring corner. The checks stop at the first true result.
        if (this.clipEnabled && (edgeTreatment.forceIntersection() || intersectsEdge(this.tempPath, edgeNumber) || intersectsEdge(this.tempPath, nextEdgeNumber))) {
            Path path = this.tempPath;
            path.op(path, this.clipPath, Path.Op.DIFFERENCE);
            this.tempPoints[0] = this.tempCorner.getStartX();
            this.tempPoints[1] = this.tempCorner.getStartY();
            this.cornerMatrices[edgeNumber].mapPoints(this.tempPoints);
            Path path2 = this.edgePath;
            float[] points = this.tempPoints;
            // Each rerouted edge starts its own contour in edgePath at its mapped start point.
            path2.moveTo(points[0], points[1]);
            this.tempCorner.applyToPath(this.cornerMatrices[edgeNumber], this.edgePath);
        } else {
            this.tempCorner.applyToPath(this.cornerMatrices[edgeNumber], cornerPathBuilder.path);
        }
        EdgeListener edgeListener = cornerPathBuilder.listener;
        if (edgeListener != null) {
            edgeListener.onCorner(this.tempCorner, this.cornerMatrices[edgeNumber], edgeNumber);
        }
    }

    /**
     * Overwrites the given path with its intersection with corner edgeNumber's placed outline,
     * then reports whether the bounds left over are non-empty.
     */
    public final boolean intersectsEdge(Path path, int edgeNumber) {
        this.tempPath2.reset();
        this.corners[edgeNumber].applyToPath(this.edgeMatrices[edgeNumber], this.tempPath2);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.tempPath2.computeBounds(rectF, true);
        path.op(this.tempPath2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    public void buildPath(ShapeModel shapeAppearance, float[] cornerSizes, float interpolation, RectF bounds, EdgeListener listener, Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        // The clip rectangle is exactly the bounds and is used when an edge is rerouted.
        this.clipPath.addRect(bounds, Path.Direction.CW);
        BuildContext cornerPathBuilder = new BuildContext(shapeAppearance, interpolation, bounds, listener, path);
        int i = 0;
        // All four indices are set up before any drawing, because appending the edge after corner
        // i reads the start point and matrix of corner i + 1.
        for (int i2 = 0; i2 < 4; i2++) {
            setupEdge(cornerPathBuilder, i2, cornerSizes);
            setupCorner(i2);
        }
        while (i < 4) {
            appendCorner(cornerPathBuilder, i);
            appendEdgeCurve(cornerPathBuilder, i);
            i++;
        }
        path.close();
        this.edgePath.close();
        // The union runs only when at least one edge was rerouted into edgePath.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }
}
