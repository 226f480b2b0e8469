package com.peltador.android.typeface.span;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

/**
 * Apply {@link Typeface} to a text via Span.
 * <p/>
 * Same with {@link android.text.style.TypefaceSpan} but allow to set custom font.
 *
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    /**
     * Create a CustomTypefaceSpan object.
     *
     * @param context Context whose application context loads the font
     * @param fontId  Font resource ID.
     */
    public CustomTypefaceSpan(Context context, int fontId) {
        // The family name only satisfies TypefaceSpan's constructor; it is never applied, because
        // both update methods are overridden without calling super.
        super("serif");
        this.typeface = ResourcesCompat.getFont(context.getApplicationContext(), fontId);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint) {
        Typeface old = paint.getTypeface();
        // If no typeface was loaded, the paint keeps its current typeface.
        if (this.typeface != null) {
            // The paint is only changed when it holds a different typeface.
            if (old == null || !old.equals(this.typeface)) {
                paint.setTypeface(this.typeface);
            }
        }
    }
}
