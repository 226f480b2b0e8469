/*
 * TextView that loads an asset typeface and lets XML or callers fix the line height and the
 * baseline's distance from the top or bottom edge. It turns those targets into line spacing,
 * vertical gravity and padding, using the current font metrics. The constructor reads the
 * attributes, stores them, then applies line height, bottom baseline and top baseline in that
 * order. Because the top baseline runs last, vertical gravity ends as TOP while both paddings stay
 * set.
 */
package com.peltador.android.ecomm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.ui.util.FontCache;

public class CustomFontTextView extends TextView {
    /**
     * -3 marks a value as unset; -2 and -1 select the special cases in the baseline switches.
     */
    private int lineHeightValue = -3;
    private int baselineFromTopValue = -3;
    private int baselineFromBottomValue = -3;

    public CustomFontTextView(final Context context) {
        this(context, null);
    }

    public CustomFontTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);

    }

    public CustomFontTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        String fontAssetName = null;
        int lineHeightValue = -3;
        // Starts at -1 rather than -3, so a baseline update still runs when the attribute is
        // absent.
        int bottomBaselineValue = -1;
        int topBaselineValue = -1;

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        if (styledAttrs != null) {

            final int attrCount = styledAttrs.getIndexCount();
            for (int i = 0; i < attrCount; i++) {
                int attr = styledAttrs.getIndex(i);
                if (attr == R.styleable.CustomFontTextView_font) {
                    fontAssetName = styledAttrs.getString(attr);
                } else if (attr == R.styleable.CustomFontTextView_lineHeight) {
                    lineHeightValue = styledAttrs.getDimensionPixelSize(attr, lineHeightValue);
                } else if (attr == R.styleable.CustomFontTextView_baselineFromBottom) {
                    // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2), the
                    // values the baseline switches treat specially.
                    bottomBaselineValue = styledAttrs.getLayoutDimension(attr, bottomBaselineValue);
                } else if (attr == R.styleable.CustomFontTextView_baselineFromTop) {
                    topBaselineValue = styledAttrs.getLayoutDimension(attr, topBaselineValue);
                }
            }
            styledAttrs.recycle();
        }

        setTypeface(fontAssetName);
        this.lineHeightValue = lineHeightValue;
        this.baselineFromTopValue = topBaselineValue;
        this.baselineFromBottomValue = bottomBaselineValue;


        updateLineHeight();
        updateBaseLineFromBottom();
        updateBaseLineFromTop();
    }

    public final void setTypeface(final String fontAssetName) {
        // Skipped in the layout editor and for a null name; a failed load is logged and leaves the
        // current typeface.
        if (!isInEditMode() && fontAssetName != null) {

            final Context context = getContext();
            Typeface typeface = FontCache.get(fontAssetName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
                } catch (final Exception e) {
                    Log.e(CustomFontTextView.class.getSimpleName(),
                            String.format("Error loading font: %s. Reverting to system default.", fontAssetName), e);
                    return;
                }
                FontCache.put(fontAssetName, typeface);
            }
            setTypeface(typeface);
        }
    }

    @Override
    public void setLineHeight(int lineHeight) {
        // Non-positive values reset to unset, which makes updateLineHeight skip, so any spacing
        // already applied stays. The bottom baseline is recomputed because its pre-Lollipop path
        // reads getLineHeight.
        if (lineHeight > 0) {
            lineHeightValue = lineHeight;
        } else {
            lineHeightValue = -3;
        }
        updateLineHeight();
        updateBaseLineFromBottom();
    }

    private void updateLineHeight() {
        if (lineHeightValue > -3) {
            TextPaint p = getPaint();
            // getFontMetricsInt(null) returns the font's recommended line spacing. The difference
            // becomes extra spacing: a 60px target with 47px font spacing adds 13px per line.
            float textSize = p.getFontMetricsInt(null);
            setLineSpacing(lineHeightValue - textSize, 1);
        }
    }

    public void setBaselineFromTop(int baselineFromTop) {
        baselineFromTopValue = baselineFromTop;
        updateBaseLineFromTop();
    }

    private void updateBaseLineFromTop() {
        if (baselineFromTopValue > -3) {
            TextPaint paint = getPaint();
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            float heightToAdd;
            switch (baselineFromTopValue) {
                case -2:
                    heightToAdd = 0;
                    break;
                case -1:
                    heightToAdd = -fontMetrics.leading;
                    break;
                default:
                    // Top padding is the target minus the ascent height and leading, e.g. target
                    // 40, ascent -30 and leading 2 give 8px.
                    heightToAdd = baselineFromTopValue - (Math.abs(fontMetrics.ascent) + fontMetrics.leading);
                    break;
            }

            int left = getPaddingLeft();
            int right = getPaddingRight();
            int bottom = getPaddingBottom();
            setGravity(getModifiedVerticalGravity(Gravity.TOP));
            setPadding(left, (int) heightToAdd, right, bottom);
        }
    }

    public void setBaselineFromBottom(int baseline) {
        baselineFromBottomValue = baseline;
        updateBaseLineFromBottom();
    }

    private void updateBaseLineFromBottom() {
        if (baselineFromBottomValue > -3) {
            TextPaint textPaint = getPaint();
            Paint.FontMetricsInt fontInfo = textPaint.getFontMetricsInt();
            float heightToAdd;
            switch (baselineFromBottomValue) {
                case -2:
                    heightToAdd = 0;
                    break;
                case -1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        heightToAdd = 0;
                    } else {
                        // Before Lollipop, bottom padding is the font spacing minus the view's
                        // current line height. It is negative when extra line spacing was added.
                        heightToAdd = textPaint.getFontMetricsInt(null) - getLineHeight();
                    }
                    break;
                default:
                    float scaledDescent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        scaledDescent = fontInfo.descent;
                    } else {
                        // Before Lollipop the descent is derived from the line height instead: the
                        // part of the line left below ascent and leading.
                        scaledDescent = getLineHeight() - (Math.abs(fontInfo.ascent) + fontInfo.leading);
                    }

                    // Bottom padding is the target minus the descent, e.g. target 20 with descent
                    // 8 gives 12px.
                    heightToAdd = baselineFromBottomValue - scaledDescent;
                    break;

            }

            int left = getPaddingLeft();
            int right = getPaddingRight();
            int top = getPaddingTop();
            setGravity(getModifiedVerticalGravity(Gravity.BOTTOM));
            setPadding(left, top, right, (int) heightToAdd);
        }
    }

    private int getModifiedVerticalGravity(final int verticalGravity) {
        // Keeps the horizontal gravity bits and replaces only the vertical ones, e.g. CENTER
        // combined with TOP becomes TOP|CENTER_HORIZONTAL.
        final int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        return verticalGravity | horizontalGravity;
    }
}
