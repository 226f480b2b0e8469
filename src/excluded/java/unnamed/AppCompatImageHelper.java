package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Applies compat tinting and the saved level to the drawable of an {@link ImageView}. */
public class AppCompatImageHelper {

    public final ImageView imageView;

    public TintInfo tintInfo;
    public TintInfo defaultTint;
    public TintInfo drawableTintInfo;
    public int level = 0;

    public AppCompatImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Copies the view's compat tint list and mode into a reused TintInfo and applies them. Returns
     * false, leaving the drawable untouched, when neither is set.
     */
    public final boolean applyPlatformTint(Drawable drawable) {
        if (drawableTintInfo == null) {
            drawableTintInfo = new TintInfo();
        }

        final TintInfo drawableTintInfo = this.drawableTintInfo;
        // Reset on every call so a tint list or mode from an earlier call cannot carry over.
        drawableTintInfo.reset();

        final ColorStateList imageTintList = ImageViewCompat.getSupportImageTintList(imageView);
        if (imageTintList != null) {
            drawableTintInfo.hasTintList = true;
            drawableTintInfo.tintList = imageTintList;
        }

        final PorterDuff.Mode imageTintMode = ImageViewCompat.getSupportImageTintMode(imageView);
        if (imageTintMode != null) {
            drawableTintInfo.hasTintMode = true;
            drawableTintInfo.tintMode = imageTintMode;
        }

        if (drawableTintInfo.hasTintList || drawableTintInfo.hasTintMode) {
            DrawableUtils.applyTintInfo(drawable, drawableTintInfo, imageView.getDrawableState());
            return true;
        }

        return false;
    }

    /**
     * Does nothing when the view has no drawable, so the saved level waits for the next drawable.
     */
    public void applyImageLevel() {
        final Drawable d = imageView.getDrawable();
        if (d != null) {
            d.setLevel(level);
        }
    }

    /**
     * Applies compat image tinting to the drawable of the underlying {@link android.widget.ImageView}.
     */
    public void applySupportImageTint() {
        // Any color filter is cleared first, so with no tint info at all the drawable ends up
        // unfiltered.
        final Drawable d = imageView.getDrawable();
        if (d != null) {
            TintModes.clearColorFilter(d);
        }
        if (d != null) {
            final boolean hasCompatDefaultTint = hasDefaultTint();
            // The platform tint is tried only when a default tint exists. If it applies nothing,
            // the explicit tintInfo takes precedence over defaultTint.
            if (!hasCompatDefaultTint || !applyPlatformTint(d)) {
                if (tintInfo != null) {
                    // First try and tint with the compat tint information
                    DrawableUtils.applyTintInfo(d, tintInfo, imageView.getDrawableState());
                } else if (defaultTint != null) {
                    // Otherwise try and use the default tint
                    DrawableUtils.applyTintInfo(d, defaultTint, imageView.getDrawableState());
                }
            }
        }
    }


    /**
     * Returns the tint set with {@link #setSupportImageTintList(ColorStateList)}, or null.
     *
     * @return the tint applied to the image drawable
     * @see #setSupportImageTintList(ColorStateList)
     */
    public ColorStateList getSupportImageTintList() {
        return tintInfo == null ? null : tintInfo.tintList;
    }

    /**
     * Specifies the tint to be applied to the image drawable.
     *
     * @param tintList Tint to apply.
     * @see #getSupportImageTintList()
     */
    public void setSupportImageTintList(ColorStateList tintList) {
        // Created lazily; until a setter runs, both getters return null.
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintList = tintList;
        // The flag stays true even for a null list, marking the tint as explicitly set.
        tintInfo.hasTintList = true;

        applySupportImageTint();
    }

    /**
     * Returns the blending mode set with {@link #setSupportImageTintMode(PorterDuff.Mode)}, or null.
     *
     * @return the blending mode used to apply the tint to the image drawable
     * @see #setSupportImageTintMode(PorterDuff.Mode)
     */
    public PorterDuff.Mode getSupportImageTintMode() {
        return tintInfo == null ? null : tintInfo.tintMode;
    }

    /**
     * Specifies a blending mode used to apply the tint to the image drawable.
     *
     * @param tintMode A blending mode to apply.
     * @see #getSupportImageTintMode()
     * @see #setSupportImageTintList(ColorStateList)
     */
    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintMode = tintMode;
        // The flag stays true even for a null mode, marking the mode as explicitly set.
        tintInfo.hasTintMode = true;

        applySupportImageTint();
    }

    public final boolean hasDefaultTint() {
        return defaultTint != null;
    }

    /**
     * Also true when the view has no background.
     */
    public boolean isNotRippleBackground() {
        return !(imageView.getBackground() instanceof RippleDrawable);
    }

    /**
     * srcCompat is loaded only when the view has no drawable yet. The tint and tintMode attributes
     * are applied only when they are present.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(imageView.getContext(),
                attrs, StyleableIds.AppCompatImageView, defStyleAttr, 0);
        ViewCompatHelper.saveAttributeDataForStyleable(imageView, imageView.getContext(),
                StyleableIds.AppCompatImageView, attrs, array.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                // -1 marks an absent srcCompat attribute.
                int id = array.getResourceId(StyleableIds.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    drawable = AppCompatDrawables.getDrawable(imageView.getContext(), id);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                TintModes.clearColorFilter(drawable);
            }

            if (array.hasValue(StyleableIds.AppCompatImageView_tint)) {
                ImageViewCompat.setSupportImageTintList(imageView,
                        array.getColorStateList(StyleableIds.AppCompatImageView_tint));
            }
            if (array.hasValue(StyleableIds.AppCompatImageView_tintMode)) {
                ImageViewCompat.setSupportImageTintMode(imageView,
                        TintModes.parseTintMode(array.getInt(
                                StyleableIds.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycled in finally, so the typed array is released even if loading or tinting
            // throws.
            array.recycle();
        }
    }

    /**
     * Kept so that applyImageLevel can put the same level on a later drawable.
     */
    public void saveLevel(Drawable d) {
        level = d.getLevel();
    }

    /**
     * A resId of 0 clears the image. Otherwise the loaded drawable, possibly null, replaces it.
     * The tint is reapplied in both cases.
     */
    public void setImageResourceInternal(int resId) {
        if (resId != 0) {
            Drawable d = AppCompatDrawables.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                TintModes.clearColorFilter(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }

        applySupportImageTint();
    }
}
