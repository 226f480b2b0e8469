/*
 * Builds the outline of an animated ellipse for a Lottie drawable from two keyframe animations,
 * one for size and one for the center position. The path is cached in a field and rebuilt only
 * after invalidate() clears pathValid. That happens whenever either animation or a registered trim
 * path reports a change, and invalidate() also asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathSource, KeyframeAnimation.UpdateListener, KeyPathElement {
    public final LottieDrawable drawable;
    public final KeyframeAnimation positionAnimation;
    /**
     * Set once getPath finishes a rebuild and cleared by invalidate; it guards the cached path.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final String name;
    public final KeyframeAnimation sizeAnimation;
    public final EllipseShape shape;
    public final TrimPathGroup trimPaths = new TrimPathGroup();

    public EllipseContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, EllipseShape ellipseShape) {
        this.name = ellipseShape.getName();
        this.drawable = lottieDrawable;
        this.positionAnimation = ellipseShape.getPosition().createAnimation();
        this.sizeAnimation = ellipseShape.getSize().createAnimation();
        this.shape = ellipseShape;
        layer.i(this.positionAnimation);
        layer.i(this.sizeAnimation);
        // Registering as a listener routes every animated change through onValueChanged into
        // invalidate.
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
    }

    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPathRef keyPath, int i, List list, KeyPathRef currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, i, list, currentPartialKeyPath, this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List list, List list2) {
        for (int i = 0; i < list.size(); i++) {
            Mapping mapping = (Mapping) list.get(i);
            if (mapping instanceof TrimPathSegment) {
                TrimPathSegment trimPath = (TrimPathSegment) mapping;
                // Only trim paths of type SIMULTANEOUSLY are collected; other entries in the list
                // are ignored here.
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the empty, reset path, which is still cached as valid.
        if (this.shape.isHidden()) {
            this.pathValid = true;
            return this.path;
        }
        PointF pointF = (PointF) this.sizeAnimation.getValue();
        float f = pointF.x / 2.0f;
        // Halving the width and height gives the radii. For example, a size of 100 by 50 gives
        // radii 50 and 25, and control offsets of about 27.61 and 13.81.
        float f2 = pointF.y / 2.0f;
        // Bezier control point offsets approximating a quarter ellipse
        float f3 = f * 0.55228f;
        float f4 = f2 * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -ry) and draw four quarter curves. The reversed
        // branch passes through the left point first, the other branch through the right.
        if (this.shape.isReversed()) {
            this.path.moveTo(0.0f, -f2);
            Path path = this.path;
            float f5 = -f;
            float f6 = -f2;
            path.cubicTo(0.0f - f3, f6, f5, 0.0f - f4, f5, 0.0f);
            this.path.cubicTo(f5, 0.0f + f4, 0.0f - f3, f2, 0.0f, f2);
            Path path2 = this.path;
            float f7 = 0.0f + f3;
            path2.cubicTo(f7, f2, f, 0.0f + f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, f7, f6, 0.0f, f6);
        } else {
            this.path.moveTo(0.0f, -f2);
            Path path3 = this.path;
            float f8 = 0.0f + f3;
            float f9 = -f2;
            path3.cubicTo(f8, f9, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, 0.0f + f4, f8, f2, 0.0f, f2);
            Path path4 = this.path;
            float f10 = -f;
            float f11 = -f2;
            path4.cubicTo(0.0f - f3, f2, f10, 0.0f + f4, f10, 0.0f);
            this.path.cubicTo(f10, 0.0f - f4, 0.0f - f3, f9, 0.0f, f11);
        }
        PointF pointF2 = (PointF) this.positionAnimation.getValue();
        // The ellipse is built around the origin and then shifted by the position animation's value.
        this.path.offset(pointF2.x, pointF2.y);
        this.path.close();
        // Trimming is applied after offset and close, so it works on the final positioned outline.
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void addValueCallback(Object obj, ShaderBuilder shaderBuilder) {
        // Keys are matched by identity, and any property other than position or size is ignored.
        if (obj == AnimatedProperties.POSITION) {
            this.positionAnimation.setValueCallback(shaderBuilder);
        } else if (obj == AnimatedProperties.SIZE) {
            this.sizeAnimation.setValueCallback(shaderBuilder);
        }
    }
}
