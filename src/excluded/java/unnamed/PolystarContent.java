/*
 * Builds the Path for a Lottie polystar shape, either a star or a regular polygon. The constructor
 * takes the animated values from the PolystarShape, passes each to layer.i and listens to each;
 * inner radius and inner roundedness exist only for STAR. A value change clears pathDirty and asks
 * the drawable to redraw. getPath then rebuilds the path once and caches it by setting pathDirty
 * back to true. Simultaneous trim paths collected in setContents are applied to every rebuilt
 * path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PolystarContent implements PathContentProvider, BaseBrush.Listener, KeyPathTarget {
    /**
     * Taken from polystarShape.d() and returned by getName.
     */
    public final String ppReason;
    public final LottieDrawable lottieDrawable;
    public final PolystarShape.Type starType;
    public final BaseBrush points;
    public final BaseBrush position;
    public final BaseBrush rotation;
    public final BaseBrush outerRadius;
    public final BaseBrush outerRoundedness;
    public final BaseBrush innerRadius;
    public final BaseBrush innerRoundedness;
    /**
     * When true, createStarPath walks the points with a negative angle step, which reverses the
     * drawing direction.
     */
    public final boolean reversed;
    public final Path path = new Path();

    public final TrimPathGroup trimPathContent = new TrimPathGroup();

    /**
     * True means path holds a built result that getPath returns unchanged; false forces a rebuild
     * on the next getPath.
     */
    public boolean pathDirty;
    /**
     * When set, getPath caches and returns an empty path.
     */
    public final boolean hidden;
    /**
     * Scratch objects reused by createPolygonPath to measure the closing rounded curve without
     * allocating.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] pathPoints = new float[2];

    public PolystarContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, PolystarShape polystarShape) {
        this.lottieDrawable = lottieDrawable;
        ppReason = polystarShape.d();
        starType = polystarShape.j();
        hidden = polystarShape.k();
        reversed = polystarShape.l();
        points = polystarShape.g().i();
        position = polystarShape.h().i();
        rotation = polystarShape.i().i();
        outerRadius = polystarShape.e().i();
        outerRoundedness = polystarShape.f().i();
        // Polygons leave both inner values null. setValueCallback checks them for null, and
        // createStarPath reads them only for stars.
        if (starType == PolystarShape.Type.STAR) {
            innerRadius = polystarShape.b().i();
            innerRoundedness = polystarShape.c().i();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }
        layer.i(points);
        layer.i(position);
        layer.i(rotation);
        layer.i(outerRadius);
        layer.i(outerRoundedness);
        if (starType == PolystarShape.Type.STAR) {
            layer.i(innerRadius);
            layer.i(innerRoundedness);
        }
        points.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundedness.addListener(this);
        if (starType == PolystarShape.Type.STAR) {
            innerRadius.addListener(this);
            innerRoundedness.addListener(this);
        }
    }

    private void invalidatePath() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    public final void createPolygonPath() {
        // The point count is floored, so a points value of 5.7 gives 5 vertices; only the star
        // builder honours a fraction.
        int numPoints = (int) Math.floor(((Float) points.getValue()).floatValue());
        BaseBrush baseBrush = rotation;
        // Subtracting 90 degrees puts the first vertex straight up (negative y) when rotation is
        // 0.
        double startAngle = Math.toRadians((baseBrush == null ? 0.0 : ((Float) baseBrush.getValue()).floatValue()) - 90.0);
        double numPointsD = numPoints;
        float roundedness = (Float) outerRoundedness.getValue() / 100.0F;
        float radius = (Float) outerRadius.getValue();
        double radiusD = radius;
        float previousX = (float) (Math.cos(startAngle) * radiusD);
        float previousY = (float) (Math.sin(startAngle) * radiusD);
        path.moveTo(previousX, previousY);
        // The angle between vertices; 5 points gives 2π/5, about 1.2566 rad (72 degrees).
        double angleIncrement = (float) ((Math.PI * 2) / numPointsD);
        double pointCount = Math.ceil(numPointsD);
        double currentAngle = startAngle + angleIncrement;

        // Angles run from start + step to start + n × step, so the last iteration lands back on
        // the start vertex.
        for (int index = 0; index < pointCount; index++) {
            float x = (float) (radiusD * Math.cos(currentAngle));
            float y = (float) (Math.sin(currentAngle) * radiusD);

            if (roundedness != 0.0F) {
                // Each handle points along the circle's tangent at its vertex: the vertex angle
                // minus 90 degrees.
                double previousTheta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(previousTheta);
                float cp1Dy = (float) Math.sin(previousTheta);
                double theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(theta);
                float cp2Dy = (float) Math.sin(theta);
                // Handle length is radius × roundedness × 0.25; radius 100 with roundedness 50
                // (0.5) gives 12.5.
                float cpMag = radius * roundedness * 0.25F;
                float cp1x = cpMag * cp1Dx;
                float cp1y = cpMag * cp1Dy;
                float cp2x = cp2Dx * cpMag;
                float cp2y = cpMag * cp2Dy;
                if (index == pointCount - 1.0) {
                    // The closing segment ends just short of the start point.
                    tempPath.reset();
                    tempPath.moveTo(previousX, previousY);
                    float controlX1 = previousX - cp1x;
                    float controlY1 = previousY - cp1y;
                    float controlX2 = x + cp2x;
                    float controlY2 = y + cp2y;
                    tempPath.cubicTo(controlX1, controlY1, controlX2, controlY2, x, y);
                    // The point at 0.9999 of the measured curve's length replaces x,y as the end
                    // of the final cubic; the control points stay the same.
                    pathMeasure.setPath(tempPath, false);
                    pathMeasure.getPosTan(pathMeasure.getLength() * 0.9999F, pathPoints, null);
                    path.cubicTo(controlX1, controlY1, controlX2, controlY2, pathPoints[0], pathPoints[1]);
                } else {
                    path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                }
                previousX = x;
                previousY = y;
                currentAngle += angleIncrement;
            } else {
                previousX = x;
                previousY = y;
                // On the last iteration x,y is the start vertex, so no line is added; the final
                // path.close draws that edge.
                if (index != pointCount - 1.0) {
                    path.lineTo(previousX, previousY);
                    currentAngle += angleIncrement;
                }
            }
        }

        // Vertices are built around the origin, then the whole path is shifted by the animated
        // position.
        PointF position = (PointF) this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    @Override
    public void resolveKeyPath(KeyPathRef keyPath, int depth, List accumulator, KeyPathRef begin) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, begin, this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    /**
     * Only SIMULTANEOUSLY trim paths from the contents before this one are kept, and this object
     * registers as a listener on each. contentsAfter and other content types are ignored.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (i < contentsBefore.size()) {
            Mapping content = (Mapping) contentsBefore.get(i);
            if (content instanceof TrimContent) {
                TrimContent tpc = (TrimContent) content;
                if (tpc.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathContent.add(tpc);
                    tpc.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public String getName() {
        return this.ppReason;
    }

    @Override
    public Path getPath() {
        // While pathDirty stays true, the same Path object is returned without rebuilding.
        if (pathDirty) {
            return this.path;
        }
        path.reset();
        if (hidden) {
            pathDirty = true;
            return path;
        }

        // Any other type leaves the path empty before it is closed.
        switch (starType) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
            default:
        }

        path.close();
        // Trims run on the finished, closed outline, so they cut the final shape.
        trimPathContent.apply(path);
        pathDirty = true;
        return path;
    }

    @Override
    public void setValueCallback(Object property, ShaderBuilder cb) {
        // Properties are matched by identity. An unknown property is ignored, and so are the
        // inner-value properties for polygons.
        if (property == PropertyKeys.POLYSTAR_POINTS) {
            points.setCallback(cb);
        } else if (property == PropertyKeys.POLYSTAR_ROTATION) {
            rotation.setCallback(cb);
        } else if (property == PropertyKeys.POSITION) {
            position.setCallback(cb);
        } else if (property == PropertyKeys.POLYSTAR_INNER_RADIUS) {
            if (innerRadius != null) {
                innerRadius.setCallback(cb);
            }
        } else if (property == PropertyKeys.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setCallback(cb);
        } else if (property == PropertyKeys.POLYSTAR_INNER_ROUNDEDNESS) {
            if (innerRoundedness != null) {
                innerRoundedness.setCallback(cb);
            }
        } else if (property == PropertyKeys.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundedness.setCallback(cb);
        }
    }

    public final void createStarPath() {
        float partialPointRadius;
        // Unlike the polygon path, the fractional part is kept here and drawn as a partial point.
        float points = (Float) this.points.getValue();
        BaseBrush brush = rotation;
        double rotation = brush == null ? 0.0 : ((Float) brush.getValue()).floatValue();

        double currentAngle2 = Math.toRadians((rotation - 90.0d));
        double indexD = points;

        // The full angle per point; 5 points gives 72 degrees. halfAngle (36 degrees) separates an
        // outer vertex from the next inner one.
        float angleIncrement = (float) ((2.0d * (double) Math.PI) / indexD);
        if (reversed) {
            angleIncrement *= -1.0F;
        }

        double currentAngle3;
        float halfAngle = angleIncrement / 2;
        // The fractional part of the point count; 5.3 gives about 0.3.
        float partialPointAmount = points - ((int) points);
        float trailingP1X;
        float trailingP1Y;

        // With a partial point, the start angle moves forward by (1 - fraction) × halfAngle. For
        // 5.3 points that is 0.7 × 36 = 25.2 degrees.
        if (partialPointAmount != 0.0F) {
            currentAngle2 += (double) ((1.0F - partialPointAmount) * halfAngle);
        }

        float outer = (Float) this.outerRadius.getValue();
        float innerRadius = (Float) this.innerRadius.getValue();
        float innerRoundedness = this.innerRoundedness != null ? (Float) this.innerRoundedness.getValue() / 100.0F : 0.0F;
        float outerRoundedness = this.outerRoundedness != null ? (Float) this.outerRoundedness.getValue() / 100.0F : 0.0F;

        if (partialPointAmount != 0.0F) {
            // The partial tip sits between the inner and outer radius in proportion to the
            // fraction; inner 50, outer 100 and fraction 0.3 give 65.
            partialPointRadius = ((outer - innerRadius) * partialPointAmount + innerRadius);
            double radius = partialPointRadius;
            trailingP1X = (float) (radius * Math.cos(currentAngle2));
            trailingP1Y = (float) (radius * Math.sin(currentAngle2));
            this.path.moveTo(trailingP1X, trailingP1Y);
            // After the partial tip, only fraction × halfAngle is stepped before the first inner
            // vertex.
            currentAngle3 = currentAngle2 + ((angleIncrement * partialPointAmount) / 2.0F);
        } else {
            trailingP1X = (float) (outer * Math.cos(currentAngle2));
            trailingP1Y = (float) (outer * Math.sin(currentAngle2));
            this.path.moveTo(trailingP1X, trailingP1Y);
            currentAngle3 = currentAngle2 + halfAngle;
            // Zero here tells the loop below that there is no partial point.
            partialPointRadius = 0.0F;
        }

        // Two corners per point, rounded up: 5.3 points gives 12 corners and 5 points gives 10.
        double cornerSizeD = Math.ceil(indexD) * 2.0;
        // The start point was an outer or partial tip, so the first corner uses the inner radius;
        // invert then alternates inner and outer on every step.
        boolean invert = false;
        for (int i = 0; i < cornerSizeD; i++) {
            float radius = invert ? outer : innerRadius;
            // The second-to-last step is shortened to the partial angle, so the final corner lands
            // on the partial tip at partialPointRadius.
            float angle = (partialPointRadius == 0.0F || i != cornerSizeD - 2.0) ? halfAngle : (angleIncrement * partialPointAmount) / 2.0F;
            if (partialPointRadius != 0.0F && i == cornerSizeD - 1.0) {
                radius = partialPointRadius;
            }
            double radiusD = radius;
            float x = (float) (radiusD * Math.cos(currentAngle3));
            float y = (float) (radiusD * Math.sin(currentAngle3));

            // With both roundedness values zero, the star is made of straight segments.
            if (innerRoundedness == 0.0F && outerRoundedness == 0.0F) {
                this.path.lineTo(x, y);
            } else {
                double tr1 = Math.atan2(trailingP1Y, trailingP1X) - (Math.PI / 2);
                float cp1Theta = (float) tr1;
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                tr1 = Math.atan2(y, x) - (Math.PI / 2);
                float cp2Theta = (float) tr1;
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // While invert is false, the segment runs from an outer vertex to an inner one, so
                // its start handle uses the outer radius and outer roundedness.
                float cp1Roundedness = invert ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = invert ? outerRoundedness : innerRoundedness;

                float cp1Radius = invert ? innerRadius : outer;
                float cp2Radius = invert ? outer : innerRadius;

                float magicNumber = 0.47829F;
                // Handle length is radius × roundedness × 0.47829; outer 100 with roundedness 0.5
                // gives about 23.9.
                float cp1Mag = cp1Radius * cp1Roundedness * magicNumber;
                float cp2Mag = cp2Radius * cp2Roundedness * magicNumber;

                float cp1x = cp1Mag * cp1Dx;
                float cp1y = cp1Mag * cp1Dy;
                float cp2x = cp2Mag * cp2Dx;
                float cp2y = cp2Mag * cp2Dy;

                // The start handle of the first segment and the end handle of the last segment
                // touch the partial tip, so they are scaled by the fraction.
                if (partialPointAmount != 0.0F) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == cornerSizeD - 1.0) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                this.path.cubicTo(trailingP1X - cp1x, trailingP1Y - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle3 += angle;
            invert = !invert;
            trailingP1X = x;
            trailingP1Y = y;
        }

        // Like the polygon, the star is built around the origin and then shifted by the animated
        // position.
        PointF position = (PointF) this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
