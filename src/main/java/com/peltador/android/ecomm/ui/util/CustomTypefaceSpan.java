/*
 * Draws and measures spanned text with a font loaded from an app asset path, reusing typefaces
 * kept in FontCache. A font missing from the cache is created from the asset through a weakly held
 * context, so the span does not keep that context alive. Once the context is gone, or loading
 * throws, the paint keeps its current typeface and the error is logged.
 */
package com.peltador.android.ecomm.ui.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;

import java.lang.ref.WeakReference;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final String mTypeface;
    private final WeakReference<Context> mContextRef;

    public CustomTypefaceSpan(Context context, String typeface) {
        super("serif");
        mContextRef = new WeakReference<>(context);
        mTypeface = typeface;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint) {
        Typeface typeface = FontCache.get(mTypeface);
        if (typeface == null) {
            try {
                Context ctx = mContextRef.get();
                if (ctx == null) {
                    return;
                }
                typeface = Typeface.createFromAsset(ctx.getAssets(), mTypeface);
            } catch (Exception e) {
                Log.e(CustomTypefaceSpan.class.getSimpleName(),
                    String.format("Error loading font: %s. Reverting to system default.",
                        mTypeface), e);
                return;
            }
            // Only successful loads are cached, so a failing font is retried on every draw and
            // measure.
            FontCache.put(mTypeface, typeface);
        }
        final Typeface oldTypeface = paint.getTypeface();
        if (oldTypeface == null || !oldTypeface.equals(typeface)) {
            paint.setTypeface(typeface);
        }
    }
}
