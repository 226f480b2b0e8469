/*
 * A ShapeDrawableBase whose state carries an insets rectangle; while the insets are non-empty, the
 * shape is drawn with that rectangle clipped out. Every factory ends in createInternal, so each
 * instance built here is a ClippedInsetShapeDrawable. fromShapeAppearance substitutes a new zak
 * for a null appearance and starts from an empty RectF. setInsets changes the rectangle and
 * requests a redraw only when some side differs, and mutate replaces state with a new InsetState
 * built from the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class InsetShapeDrawable extends ShapeDrawableBase {

    public static InsetShapeDrawable create(
            InsetState insetState) {
        return createInternal(insetState);
    }


    public static InsetShapeDrawable createInternal(InsetState insetState) {
        return new InsetShapeDrawable.ClippedInsetShapeDrawable(insetState);
    }

    public static InsetShapeDrawable fromShapeAppearance(zak shapeAppearance) {
        return createInternal(new InsetState(shapeAppearance == null ? new zak() : shapeAppearance, new RectF()));
    }

    public void setInsets(float left, float top, float right, float bottom) {
        // Only a change in at least one side updates the rectangle and calls invalidateSelf, so
        // setting equal values causes no redraw request.
        if ((left != InsetState.getInsets(state).left)
            || (top != InsetState.getInsets(state).top)
            || (right != InsetState.getInsets(state).right)
            || (bottom != InsetState.getInsets(state).bottom)) {
            InsetState.getInsets(state).set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setInsetsFromRect(RectF insets) {
        setInsets(insets.left, insets.top, insets.right, insets.bottom);
    }


    @Override
    public Drawable mutate() {
        state = new InsetShapeDrawable.InsetState(state);
        return this;
    }


    public boolean hasInsets() {
        // Insets of (0, 0, 0, 0), which clearInsets sets, count as none.
        return !(InsetState.getInsets(state).isEmpty());
    }

    public void clearInsets() {
        setInsets(0, 0, 0, 0);
    }

    public static final class InsetState extends ShapeState {

        public final RectF insets;

        public InsetState(zak shapeAppearanceModel, RectF insets) {
            super(shapeAppearanceModel, null);
            this.insets = insets;
        }

        public InsetState(InsetShapeDrawable.InsetState orig) {
            super(orig);
            this.insets = orig.insets;
        }

        public static RectF getInsets(final InsetShapeDrawable.InsetState insetState) {
            return insetState.insets;
        }

        @Override
        public Drawable newDrawable() {
            // Each call makes a new ClippedInsetShapeDrawable around this same state object.
            InsetShapeDrawable insetShapeDrawableCompat = InsetShapeDrawable.create(
                    this);
            insetShapeDrawableCompat.invalidateSelf();
            return insetShapeDrawableCompat;
        }
    }


    public static class ClippedInsetShapeDrawable extends InsetShapeDrawable {

        public ClippedInsetShapeDrawable(InsetState insetState) {
            super(insetState);
        }

        @Override
        public void w(Canvas canvas) {
            // With empty insets, the shape is drawn without saving or clipping the canvas.
            if (InsetState.getInsets(state).isEmpty()) {
                super.w(canvas);
                return;
            }

            // Clip out the inset area.
            canvas.save();
            canvas.clipOutRect(InsetState.getInsets(state));
            super.w(canvas);
            // restore pairs with the save above, so the clip does not remain on the canvas after
            // drawing.
            canvas.restore();
        }
    }


    /**
     * This is set by the constructor and replaced by mutate; every inset read and write goes
     * through it.
     */
    public InsetState state;

    public InsetShapeDrawable(InsetState insetState) {
        super(insetState);
        state = insetState;
    }
}
