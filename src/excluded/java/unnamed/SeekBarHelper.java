/*
 * Gives a SeekBar a styled thumb and a tintable tick mark drawable read from attributes, and draws
 * that mark at evenly spaced steps. loadFromAttributes reads the thumb, the tick mark and its
 * tint, then applies the tint; setTickMarkDrawable swaps the drawable and tints it again.
 * drawTickMarks, refreshDrawableState and jumpTickMarkToCurrentState act on the stored drawable
 * using the seek bar's current size and state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarHelper extends ProgressBarHelper {
    /**
     * Current tick mark; once tint is applied it is replaced by a wrapped, mutated copy.
     */
    public Drawable tickMarkDrawable;

    public final SeekBar seekBar;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * The flags record that the attribute was present, so a null list or mode still counts as set
     * and is applied.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The superclass reads its own attributes first; the seek bar attributes follow.
        super.loadFromAttributes(attrs, defStyleAttr);

        TintedAttributes attributes =
                TintedAttributes.obtain(
                        seekBar.getContext(), attrs, StyleableIds.AppCompatSeekBar, defStyleAttr, 0);

        ViewSupport.saveAttributeData(
                seekBar,
                seekBar.getContext(),
                StyleableIds.AppCompatSeekBar,
                attrs,
                attributes.getTypedArray(),
                defStyleAttr,
                0);

        // The thumb is replaced only when a drawable comes back, otherwise the seek bar keeps its
        // current one.
        Drawable seekBarThumb = attributes.getDrawableIfKnown(StyleableIds.AppCompatSeekBar_android_thumb);
        if (seekBarThumb != null) {
            seekBar.setThumb(seekBarThumb);
        }

        // Called even when the attribute is absent, so a null result clears any earlier tick mark
        // and still invalidates the view.
        setTickMarkDrawable(attributes.getDrawable(StyleableIds.AppCompatSeekBar_tickMark));

        if (attributes.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTintMode)) {
            // The current mode is passed to the parser as the fallback value.
            tickMarkTintMode =
                    TintModeParser.parseTintMode(
                            attributes.getInt(StyleableIds.AppCompatSeekBar_tickMarkTintMode, -1),
                            tickMarkTintMode);
            hasTickMarkTintMode = true;
        }

        if (attributes.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTint)) {
            tickMarkTintList = attributes.getColorStateList(StyleableIds.AppCompatSeekBar_tickMarkTint);
            hasTickMarkTint = true;
        }

        // Recycled only after every attribute read is done.
        attributes.recycle();

        // Needed because setTickMarkDrawable ran before the tint fields were read, so its own tint
        // pass saw the old values.
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        if (tickMarkDrawable != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate stops the tint from reaching other drawables sharing the same state; the
            // wrapper replaces the field, so later tint calls act on it.
            tickMarkDrawable = DrawableTinting.wrap(tickMarkDrawable.mutate());

            if (hasTickMarkTint) {
                DrawableTinting.setTintList(tickMarkDrawable, tickMarkTintList);
            }

            if (hasTickMarkTintMode) {
                DrawableTinting.setTintMode(tickMarkDrawable, tickMarkTintMode);
            }

            // A freshly wrapped drawable is given the seek bar's current state so it draws the
            // right variant at once.
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable != null) {
            // One mark per step plus both ends, so max 4 gives 5 marks; max 0 or 1 draws none.
            final int count = seekBar.getMax();
            if (count > 1) {
                final int w = tickMarkDrawable.getIntrinsicWidth();
                final int h = tickMarkDrawable.getIntrinsicHeight();
                // A negative intrinsic size, such as -1 for none, falls back to a half extent of
                // 1, giving 2 by 2 bounds centered on the origin.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

                // Example: width 220, paddings 10 and 10, max 4 gives spacing 200 / 4 = 50, so
                // marks are centered at x = 10, 60, 110, 160 and 210, at half the height.
                final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight()) / (float) count;
                // Each mark moves the canvas; restoring afterwards keeps the seek bar's later
                // drawing from being offset.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void refreshDrawableState() {
        final Drawable tickMark = tickMarkDrawable;
        if (tickMark != null && tickMark.isStateful()) {
            // setState returns true only when the drawable's look changed, so the redraw request
            // is skipped otherwise.
            if (tickMark.setState(seekBar.getDrawableState())) {
                // Drawable changed
                seekBar.invalidateDrawable(tickMark);
            }
        }
    }

    public void jumpTickMarkToCurrentState() {
        final Drawable tickMark = tickMarkDrawable;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    public void setTickMarkDrawable(Drawable drawable) {
        if (tickMarkDrawable != null) {
            // The old drawable is detached so it no longer calls back into the seek bar.
            tickMarkDrawable.setCallback(null);
        }
        tickMarkDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(seekBar);
            // Layout direction and state are set before tinting so the new mark matches the seek
            // bar at once.
            DrawableTinting.setLayoutDirection(drawable, seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // Invalidates in every case, including a null drawable, so removed marks disappear.
        seekBar.invalidate();
    }
}
