/*
 * Describes the outline of a shape as twelve parts: a treatment and a size for each of the four
 * corners, and a treatment for each of the four edges. Models come from the no-argument
 * constructor, from a Builder, or from theme attributes. There, builderFromMaterialShape reads
 * style references and builderFromShapeAppearance resolves corner families and sizes, each
 * per-corner value falling back to a shared one. Changes go through toBuilder() and build(), which
 * returns a new model, so the with* and transform methods leave the receiver as it was.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel {
    public static final RectMeasurer HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    /**
     * Per-corner treatments; isRounded and isRectangular test their classes, and the Builder
     * corner setters may copy a size out of them.
     */
    public BoundsDrawer topLeftCorner;
    public BoundsDrawer topRightCorner;
    public BoundsDrawer bottomRightCorner;
    public BoundsDrawer bottomLeftCorner;
    /**
     * Per-corner sizes, each turned into a number by measure(bounds) when isRectangular compares
     * them.
     */
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;
    /**
     * Per-edge treatments; isRectangular accepts only instances whose class is exactly
     * EdgeTreatment.
     */
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /**
     * Callback for transformCornerSizes, called once per corner with that corner's current size.
     */
    public interface CornerSizeTransform {
        RectMeasurer transform(RectMeasurer rectMeasurer);
    }

    /**
     * Every corner gets a fresh default treatment and an absolute size of 0, and every edge a
     * fresh default edge treatment, the same starting state as a new Builder.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = CornerTreatments.createDefaultCornerTreatment();
        this.topRightCorner = CornerTreatments.createDefaultCornerTreatment();
        this.bottomRightCorner = CornerTreatments.createDefaultCornerTreatment();
        this.bottomLeftCorner = CornerTreatments.createDefaultCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = CornerTreatments.createDefaultEdgeTreatment();
        this.rightEdge = CornerTreatments.createDefaultEdgeTreatment();
        this.bottomEdge = CornerTreatments.createDefaultEdgeTreatment();
        this.leftEdge = CornerTreatments.createDefaultEdgeTreatment();
    }

    /**
     * Takes the builder's twelve references as they are, so a model and the builder it came from
     * share the same treatment and size objects.
     */
    public ShapeAppearanceModel(Builder builder) {
        this.topLeftCorner = Builder.getTopLeftCorner(builder);
        this.topRightCorner = Builder.getTopRightCorner(builder);
        this.bottomRightCorner = Builder.getBottomRightCorner(builder);
        this.bottomLeftCorner = Builder.getBottomLeftCorner(builder);
        this.topLeftCornerSize = Builder.getTopLeftCornerSize(builder);
        this.topRightCornerSize = Builder.getTopRightCornerSize(builder);
        this.bottomRightCornerSize = Builder.getBottomRightCornerSize(builder);
        this.bottomLeftCornerSize = Builder.getBottomLeftCornerSize(builder);
        this.topEdge = Builder.getTopEdge(builder);
        this.rightEdge = Builder.getRightEdge(builder);
        this.bottomEdge = Builder.getBottomEdge(builder);
        this.leftEdge = Builder.getLeftEdge(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses 0 as the default corner size for any corner the attributes leave unset.
     */
    public static Builder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return builderFromAttributesWithDefault(context, attributeSet, defStyleAttr, defStyleRes, 0);
    }

    /**
     * The int default is passed to a new AbsoluteCornerSize, which is used wherever the theme
     * gives no size.
     */
    public static Builder builderFromAttributesWithDefault(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultCornerSize) {
        return builderFromMaterialShape(context, attributeSet, defStyleAttr, defStyleRes, new AbsoluteCornerSize(defaultCornerSize));
    }

    public static Builder builderFromMaterialShape(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, RectMeasurer defaultCornerSize) {
        // Reads only the two style references from the view attributes; a missing reference comes
        // back as 0, which builderFromShapeAppearance treats as no overlay when it is the second
        // one.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ShapeStyleables.MaterialShape, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(ShapeStyleables.MaterialShape_shapeAppearance, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(ShapeStyleables.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled before delegating, since both ids are already copied out and the next step
        // obtains its own TypedArray.
        obtainStyledAttributes.recycle();
        return builderFromShapeAppearance(context, resourceId, overlayResourceId, defaultCornerSize);
    }

    public static Builder builderFromStyle(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        return builderWithDefaultCornerSize(context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    public static Builder builderWithDefaultCornerSize(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, int defaultCornerSize) {
        return builderFromShapeAppearance(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new AbsoluteCornerSize(defaultCornerSize));
    }

    public static Builder builderFromShapeAppearance(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, RectMeasurer defaultCornerSize) {
        // The shape appearance style becomes the theme of a wrapper context, so its attributes can
        // be read as theme values.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, shapeAppearanceResId);
        // applyStyle is called with force true, so attributes in the overlay replace those of the
        // base style; an overlay id of 0 skips this step.
        if (shapeAppearanceOverlayResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(shapeAppearanceOverlayResId, true);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(ShapeStyleables.ShapeAppearance);
        try {
            // Corner family falls back from the per-corner attribute to cornerFamily and then to
            // 0; for example, cornerFamily 1 with only cornerFamilyTopLeft 0 gives top-left 0 and
            // the other three corners 1.
            int cornerFamily = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes cascade the same way, from per-corner size to cornerSize to defaultCornerSize;
            // cornerSize 8dp with cornerSizeTopLeft 50% gives top-left a relative 0.5 and the
            // other corners the absolute pixel size of 8dp.
            RectMeasurer cornerSize = resolveCornerSize(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSize, defaultCornerSize);
            RectMeasurer cornerSizeTopLeft = resolveCornerSize(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectMeasurer cornerSizeTopRight = resolveCornerSize(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectMeasurer cornerSizeBottomRight = resolveCornerSize(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectMeasurer cornerSizeBottomLeft = resolveCornerSize(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Each corner is set treatment first and size second, so the resolved size always
            // replaces any size the treatment carried.
            return new Builder().setTopLeftCornerAndSize(cornerFamilyTopLeft, cornerSizeTopLeft).setTopRightCornerAndSize(cornerFamilyTopRight, cornerSizeTopRight).setBottomRightCornerAndSize(cornerFamilyBottomRight, cornerSizeBottomRight).setBottomLeftCornerAndSize(cornerFamilyBottomLeft, cornerSizeBottomLeft);
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Turns one attribute into a corner size, or returns defaultValue when the attribute is absent
     * or is neither a dimension nor a fraction.
     */
    public static RectMeasurer resolveCornerSize(TypedArray typedArray, int index, RectMeasurer defaultValue) {
        TypedValue typedValue = typedArray.peekValue(index);
        if (typedValue == null) {
            return defaultValue;
        }
        int type = typedValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION; the value is converted to whole pixels with the
        // display metrics, so 8dp at a density of 2 gives 16.
        if (type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        // Type 6 is TypedValue.TYPE_FRACTION; with base and parent base both 1 the fraction comes
        // back unchanged, so 50% becomes a relative size of 0.5.
        if (type == 6) {
            return new RelativeCornerSize(typedValue.getFraction(1.0f, 1.0f));
        }
        return defaultValue;
    }

    public EdgeTreatment getBottomEdge() {
        return this.bottomEdge;
    }

    public BoundsDrawer getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public RectMeasurer getBottomLeftCornerSize() {
        return this.bottomLeftCornerSize;
    }

    public BoundsDrawer getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public RectMeasurer getBottomRightCornerSize() {
        return this.bottomRightCornerSize;
    }

    public EdgeTreatment getLeftEdge() {
        return this.leftEdge;
    }

    public EdgeTreatment getRightEdge() {
        return this.rightEdge;
    }

    public EdgeTreatment getTopEdge() {
        return this.topEdge;
    }

    public BoundsDrawer getTopLeftCorner() {
        return this.topLeftCorner;
    }

    public RectMeasurer getTopLeftCornerSize() {
        return this.topLeftCornerSize;
    }

    public BoundsDrawer getTopRightCorner() {
        return this.topRightCorner;
    }

    public RectMeasurer getTopRightCornerSize() {
        return this.topRightCornerSize;
    }

    @Override
    public String toString() {
        // Lists only the four corner sizes, clockwise from top-left; treatments and edges are left
        // out, so different shapes can print the same.
        return "[" + getTopLeftCornerSize() + ", " + getTopRightCornerSize() + ", " + getBottomRightCornerSize() + ", " + getBottomLeftCornerSize() + "]";
    }

    /**
     * True only when all four corners use RoundedCornerShape or a subclass of it; sizes are not
     * consulted.
     */
    public boolean isRounded() {
        return (this.topRightCorner instanceof RoundedCornerShape) && (this.topLeftCorner instanceof RoundedCornerShape) && (this.bottomRightCorner instanceof RoundedCornerShape) && (this.bottomLeftCorner instanceof RoundedCornerShape);
    }

    public boolean isRectangular(RectF bounds) {
        // Edges must be exactly EdgeTreatment, checked by class equality, so any subclass makes
        // the result false.
        boolean hasDefaultEdges = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        // All four sizes are measured against the same bounds and compared to top-left with exact
        // float equality: sizes 8, 8, 8, 8 pass, but 8, 8, 8, 8.0001 do not.
        float measure = this.topLeftCornerSize.measure(bounds);
        boolean hasEqualCornerSizes = this.topRightCornerSize.measure(bounds) == measure && this.bottomLeftCornerSize.measure(bounds) == measure && this.bottomRightCornerSize.measure(bounds) == measure;
        // All three conditions must hold; the sizes are measured even when an edge check has
        // already failed.
        return hasDefaultEdges && hasEqualCornerSizes && isRounded();
    }

    /**
     * The returned builder starts from this model's references; changing it does not alter this
     * model.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Replaces all four corner sizes with the same absolute size, keeps treatments and edges, and
     * returns a new model.
     */
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * Same as withCornerSize but takes a size object, which all four corners then share.
     */
    public ShapeAppearanceModel withCornerSizeModel(RectMeasurer cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * The transform is called in the order top-left, top-right, bottom-left, bottom-right, and the
     * results go into a new model with treatments and edges unchanged.
     */
    public ShapeAppearanceModel transformCornerSizes(CornerSizeTransform transform) {
        return toBuilder().setTopLeftCornerSize(transform.transform(getTopLeftCornerSize())).setTopRightCornerSize(transform.transform(getTopRightCornerSize())).setBottomLeftCornerSize(transform.transform(getBottomLeftCornerSize())).setBottomRightCornerSize(transform.transform(getBottomRightCornerSize())).build();
    }

    /**
     * Mutable collector of the twelve parts; each setter returns the builder for chaining, and
     * every build() call makes a new model from the builder's current state.
     */
    public static final class Builder {
        public BoundsDrawer topLeftCorner;
        public BoundsDrawer topRightCorner;
        public BoundsDrawer bottomRightCorner;
        public BoundsDrawer bottomLeftCorner;
        public RectMeasurer topLeftCornerSize;
        public RectMeasurer topRightCornerSize;
        public RectMeasurer bottomRightCornerSize;
        public RectMeasurer bottomLeftCornerSize;
        public EdgeTreatment topEdge;
        public EdgeTreatment rightEdge;
        public EdgeTreatment bottomEdge;
        public EdgeTreatment leftEdge;

        public Builder() {
            this.topLeftCorner = CornerTreatments.createDefaultCornerTreatment();
            this.topRightCorner = CornerTreatments.createDefaultCornerTreatment();
            this.bottomRightCorner = CornerTreatments.createDefaultCornerTreatment();
            this.bottomLeftCorner = CornerTreatments.createDefaultCornerTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.rightEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.bottomEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.leftEdge = CornerTreatments.createDefaultEdgeTreatment();
        }

        /**
         * Static accessors through which the ShapeAppearanceModel(Builder) constructor reads the
         * twelve fields.
         */
        public static BoundsDrawer getTopLeftCorner(Builder builder) {
            return builder.topLeftCorner;
        }

        public static EdgeTreatment getRightEdge(Builder builder) {
            return builder.rightEdge;
        }

        public static EdgeTreatment getBottomEdge(Builder builder) {
            return builder.bottomEdge;
        }

        public static EdgeTreatment getLeftEdge(Builder builder) {
            return builder.leftEdge;
        }

        public static BoundsDrawer getTopRightCorner(Builder builder) {
            return builder.topRightCorner;
        }

        public static BoundsDrawer getBottomRightCorner(Builder builder) {
            return builder.bottomRightCorner;
        }

        public static BoundsDrawer getBottomLeftCorner(Builder builder) {
            return builder.bottomLeftCorner;
        }

        public static RectMeasurer getTopLeftCornerSize(Builder builder) {
            return builder.topLeftCornerSize;
        }

        public static RectMeasurer getTopRightCornerSize(Builder builder) {
            return builder.topRightCornerSize;
        }

        public static RectMeasurer getBottomRightCornerSize(Builder builder) {
            return builder.bottomRightCornerSize;
        }

        public static RectMeasurer getBottomLeftCornerSize(Builder builder) {
            return builder.bottomLeftCornerSize;
        }

        public static EdgeTreatment getTopEdge(Builder builder) {
            return builder.topEdge;
        }

        /**
         * Starts from defaults and then overwrites every field from the model, so the result holds
         * the same references: treatments and sizes are shared, not cloned.
         */
        public Builder(ShapeAppearanceModel shapeAppearanceModel) {
            this.topLeftCorner = CornerTreatments.createDefaultCornerTreatment();
            this.topRightCorner = CornerTreatments.createDefaultCornerTreatment();
            this.bottomRightCorner = CornerTreatments.createDefaultCornerTreatment();
            this.bottomLeftCorner = CornerTreatments.createDefaultCornerTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.rightEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.bottomEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.leftEdge = CornerTreatments.createDefaultEdgeTreatment();
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
            this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
            this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
            this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            this.topEdge = shapeAppearanceModel.topEdge;
            this.rightEdge = shapeAppearanceModel.rightEdge;
            this.bottomEdge = shapeAppearanceModel.bottomEdge;
            this.leftEdge = shapeAppearanceModel.leftEdge;
        }

        // Returns the size carried by the corner treatment, or -1 if it has none
        public static float getCornerSizeValue(BoundsDrawer corner) {
            // Only RoundedCornerShape and ArcPathEffect carry a size; any other treatment yields
            // the -1 marker that the corner setters check.
            if (corner instanceof RoundedCornerShape) {
                return ((RoundedCornerShape) corner).size;
            }
            if (corner instanceof ArcPathEffect) {
                return ((ArcPathEffect) corner).size;
            }
            return -1.0f;
        }

        public Builder setTopEdge(EdgeTreatment topEdge) {
            this.topEdge = topEdge;
            return this;
        }

        /**
         * Builds a treatment from the family and then sets the size, so an explicit size given
         * here wins over one carried by the treatment.
         */
        public Builder setTopLeftCornerAndSize(int topLeftCornerFamily, RectMeasurer topLeftCornerSize) {
            return setTopLeftCorner(CornerTreatments.createCornerTreatment(topLeftCornerFamily)).setTopLeftCornerSize(topLeftCornerSize);
        }

        /**
         * A treatment that carries a size also sets the top-left size to that value as an absolute
         * size, replacing the size set before; any other treatment leaves the size unchanged.
         */
        public Builder setTopLeftCorner(BoundsDrawer topLeftCorner) {
            this.topLeftCorner = topLeftCorner;
            float cornerSizeValue = getCornerSizeValue(topLeftCorner);
            if (cornerSizeValue != -1.0f) {
                setTopLeftCornerSize(cornerSizeValue);
            }
            return this;
        }

        /**
         * Wraps the number as an absolute size, whereas setTopLeftCornerSize(RectMeasurer) stores
         * the given object as it is.
         */
        public Builder setTopLeftCornerSize(float topLeftCornerSize) {
            this.topLeftCornerSize = new AbsoluteCornerSize(topLeftCornerSize);
            return this;
        }

        public Builder setTopLeftCornerSize(RectMeasurer topLeftCornerSize) {
            this.topLeftCornerSize = topLeftCornerSize;
            return this;
        }

        public Builder setTopRightCornerAndSize(int topRightCornerFamily, RectMeasurer topRightCornerSize) {
            return setTopRightCorner(CornerTreatments.createCornerTreatment(topRightCornerFamily)).setTopRightCornerSize(topRightCornerSize);
        }

        /**
         * Follows the same size rule as setTopLeftCorner, for the top-right corner.
         */
        public Builder setTopRightCorner(BoundsDrawer topRightCorner) {
            this.topRightCorner = topRightCorner;
            float cornerSizeValue = getCornerSizeValue(topRightCorner);
            if (cornerSizeValue != -1.0f) {
                setTopRightCornerSize(cornerSizeValue);
            }
            return this;
        }

        public Builder setTopRightCornerSize(float topRightCornerSize) {
            this.topRightCornerSize = new AbsoluteCornerSize(topRightCornerSize);
            return this;
        }

        public Builder setTopRightCornerSize(RectMeasurer topRightCornerSize) {
            this.topRightCornerSize = topRightCornerSize;
            return this;
        }

        /**
         * Each call makes a new model that shares this builder's current references.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Gives each corner its own AbsoluteCornerSize of the same value.
         */
        public Builder setAllCornerSizes(float cornerSize) {
            return setTopLeftCornerSize(cornerSize).setTopRightCornerSize(cornerSize).setBottomRightCornerSize(cornerSize).setBottomLeftCornerSize(cornerSize);
        }

        /**
         * All four corners then hold the same size object.
         */
        public Builder setAllCornerSizes(RectMeasurer cornerSize) {
            return setTopLeftCornerSize(cornerSize).setTopRightCornerSize(cornerSize).setBottomRightCornerSize(cornerSize).setBottomLeftCornerSize(cornerSize);
        }

        public Builder setAllCornersAndSize(int cornersFamily, float cornerSize) {
            // Treatment first, then size, so the given size replaces any size the treatment
            // carried on all four corners.
            return setAllCorners(CornerTreatments.createCornerTreatment(cornersFamily)).setAllCornerSizes(cornerSize);
        }

        /**
         * The same treatment instance goes to all four corners, and each setter may also set that
         * corner's size from it.
         */
        public Builder setAllCorners(BoundsDrawer corner) {
            return setTopLeftCorner(corner).setTopRightCorner(corner).setBottomRightCorner(corner).setBottomLeftCorner(corner);
        }

        public Builder setBottomLeftCornerAndSize(int bottomLeftCornerFamily, RectMeasurer bottomLeftCornerSize) {
            return setBottomLeftCorner(CornerTreatments.createCornerTreatment(bottomLeftCornerFamily)).setBottomLeftCornerSize(bottomLeftCornerSize);
        }

        public Builder setBottomLeftCorner(BoundsDrawer bottomLeftCorner) {
            this.bottomLeftCorner = bottomLeftCorner;
            float cornerSizeValue = getCornerSizeValue(bottomLeftCorner);
            if (cornerSizeValue != -1.0f) {
                setBottomLeftCornerSize(cornerSizeValue);
            }
            return this;
        }

        public Builder setBottomLeftCornerSize(float bottomLeftCornerSize) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize);
            return this;
        }

        public Builder setBottomLeftCornerSize(RectMeasurer bottomLeftCornerSize) {
            this.bottomLeftCornerSize = bottomLeftCornerSize;
            return this;
        }

        public Builder setBottomRightCornerAndSize(int bottomRightCornerFamily, RectMeasurer bottomRightCornerSize) {
            return setBottomRightCorner(CornerTreatments.createCornerTreatment(bottomRightCornerFamily)).setBottomRightCornerSize(bottomRightCornerSize);
        }

        public Builder setBottomRightCorner(BoundsDrawer bottomRightCorner) {
            this.bottomRightCorner = bottomRightCorner;
            float cornerSizeValue = getCornerSizeValue(bottomRightCorner);
            if (cornerSizeValue != -1.0f) {
                setBottomRightCornerSize(cornerSizeValue);
            }
            return this;
        }

        public Builder setBottomRightCornerSize(float bottomRightCornerSize) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightCornerSize);
            return this;
        }

        public Builder setBottomRightCornerSize(RectMeasurer bottomRightCornerSize) {
            this.bottomRightCornerSize = bottomRightCornerSize;
            return this;
        }
    }
}
