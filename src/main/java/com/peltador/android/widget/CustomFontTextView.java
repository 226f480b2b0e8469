/*
 * Text view that applies a loaded typeface, a fixed line height and a fixed distance from the top
 * or bottom edge to the text baseline, taken from XML attributes or set later. The line height
 * becomes extra line spacing, and each baseline distance becomes top or bottom padding worked out
 * from font metrics, plus a vertical gravity change. It also reports each finished draw to an
 * optional listener, collapses a cleared selection and can linkify email addresses and phone
 * numbers whenever text is set.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.peltador.android.R;

import unnamed.TypefaceLoader;

public class CustomFontTextView extends TextView {

    /**
     * -3 marks a line height or baseline as unset; the update methods act only on values above it,
     * so -2, -1 and any non-negative pixel value count as set.
     */
    private static final int INVALID_LINE_HEIGHT = -3;
    private static final int INVALID_BASE_LINE_LENGTH = -3;

    /**
     * Shares -1 with BASELINE_FROM_TOP_ASCENT and equals MATCH_PARENT, so an XML match_parent read
     * through getLayoutDimension selects this mode; wrap_content (-2) selects BASELINE_NO_RULES
     * the same way.
     */
    public static final int BASELINE_FROM_BOT_DECENT = -1;

    public static final int BASELINE_FROM_TOP_ASCENT = -1;

    public static final int BASELINE_NO_RULES = -2;

    private int lineHeightValue = INVALID_LINE_HEIGHT;

    private int baselineFromTopValue = INVALID_BASE_LINE_LENGTH;

    private int baselineFromBottomValue = INVALID_BASE_LINE_LENGTH;

    protected boolean linkify;

    private OnDrawCompletedListener onDrawCompletedListener;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {

        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        String typefaceName = null;
        int lineHeight = INVALID_LINE_HEIGHT;
        // Both baselines default to the ascent and descent modes rather than unset, so even
        // without these attributes the constructor applies both baseline paddings.
        int baseLineFromTop = BASELINE_FROM_TOP_ASCENT;
        int baseLineFromBottom = BASELINE_FROM_BOT_DECENT;
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontTextView);
        if (a != null) {

            int count = a.getIndexCount();

            for (int i = 0; i < count; ++i) {
                int attr = a.getIndex(i);
                // The case numbers are indexes into R.styleable.CustomFontTextView, so
                // reordering that array breaks this mapping.
                switch (attr) {
                    case 5: // typeface
                        typefaceName = a.getString(attr);
                        break;
                    case 6: // line height
                        lineHeight = a.getDimensionPixelSize(attr, lineHeight);
                        break;
                    case 7: // baseline from top
                        baseLineFromTop = a.getLayoutDimension(attr, baseLineFromTop);
                        break;
                    case 8: // baseline from bottom
                        baseLineFromBottom = a.getLayoutDimension(attr, baseLineFromBottom);
                        break;
                    case 9: // linkify
                        linkify = a.getBoolean(attr, false);
                        break;
                }
            }

            a.recycle();
        }
        setTypeface(typefaceName);
        lineHeightValue = lineHeight;
        baselineFromTopValue = baseLineFromTop;
        baselineFromBottomValue = baseLineFromBottom;

        // Line height goes first because the pre-Lollipop bottom padding reads getLineHeight; top
        // goes last, so when both baselines are active the gravity ends up TOP while each call
        // keeps the other's padding.
        updateLineHeight();
        updateBaseLineFromBottom();
        updateBaseLineFromTop();
    }

    public final void setTypeface(String typefaceName) {
        // Nothing happens in the layout editor or for a null or empty name, and a null result from
        // TypefaceLoader keeps the current typeface.
        if (isInEditMode() || Strings.isNullOrEmpty(typefaceName)) {
            return;
        }
        Typeface typeface = TypefaceLoader.load(getContext(), typefaceName);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    @Override
    public void setLineHeight(int lineHeightValue) {
        // Zero or negative values mark the line height unset.
        if (lineHeightValue > 0) {
            this.lineHeightValue = lineHeightValue;
        } else {
            this.lineHeightValue = INVALID_LINE_HEIGHT;
        }
        updateLineHeight();
        //since line spacing is changed we have to update the baseline from bottom
        updateBaseLineFromBottom();
    }

    public int getLineHeightValue() {
        return lineHeightValue;
    }

    private void updateLineHeight() {
        if (lineHeightValue > INVALID_LINE_HEIGHT) {
            // getFontMetricsInt(null) gives the font's natural line spacing, so the difference
            // becomes extra spacing: a 60 px target with 47 px natural spacing adds 13 px.
            int fontMetricsSpacing = getPaint().getFontMetricsInt(null);
            setLineSpacing(lineHeightValue - fontMetricsSpacing, 1f);
        }
    }

    public void setBaselineFromTop(int baselineFromTopValue) {
        this.baselineFromTopValue = baselineFromTopValue;
        updateBaseLineFromTop();
    }

    private void updateBaseLineFromTop() {
        if (baselineFromTopValue > INVALID_BASE_LINE_LENGTH) {
            Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();
            //padding = baselinefromtop - (ascent + fontPadding)
            float padding;
            // In ascent mode the top padding is minus the leading; in the default case a 40 px
            // target with ascent -30 and leading 4 gives 40 - (30 + 4) = 6 px.
            switch (baselineFromTopValue) {
                case BASELINE_FROM_TOP_ASCENT:
                    padding = -fontMetrics.leading;
                    break;
                case BASELINE_NO_RULES:
                    padding = 0;
                    break;
                default:
                    padding = baselineFromTopValue -
                            (Math.abs(fontMetrics.ascent) + fontMetrics.leading);
                    break;
            }
            int leftPadding = getPaddingLeft();
            int rightPadding = getPaddingRight();
            int bottomPadding = getPaddingBottom();
            // Only the vertical bits of gravity change, and the left, right and bottom padding are
            // reread so that only the top is replaced.
            setGravity(getModifiedVerticalGravity(Gravity.TOP));
            setPadding(leftPadding, (int) padding, rightPadding, bottomPadding);
        }
    }

    public void setBaselineFromBottom(int baselineFromBottomValue) {
        this.baselineFromBottomValue = baselineFromBottomValue;
        updateBaseLineFromBottom();
    }

    private void updateBaseLineFromBottom() {
        if (baselineFromBottomValue > INVALID_BASE_LINE_LENGTH) {
            Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();

            float padding = 0;
            switch (baselineFromBottomValue) {
                case BASELINE_FROM_BOT_DECENT:
                    // Descent mode leaves zero padding on Lollipop and later; older versions use
                    // natural spacing minus the full line height, which is negative when extra
                    // line spacing was added.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        padding = getPaint().getFontMetricsInt(null) - getLineHeight();
                    }
                    break;
                case BASELINE_NO_RULES:
                    break;
                default:
                    // On Lollipop and later the padding is the target minus the descent, so 20 px
                    // with descent 8 gives 12 px; older versions subtract the part of the line
                    // height below the ascent and leading instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        padding = baselineFromBottomValue - fontMetrics.descent;

                    } else {
                        padding = baselineFromBottomValue -
                                (getLineHeight() - (Math.abs(fontMetrics.ascent) + fontMetrics.leading));


                    }
                    break;

            }
            int leftPadding = getPaddingLeft();
            int rightPadding = getPaddingRight();
            int topPadding = getPaddingTop();
            // Mirrors the top case: gravity becomes BOTTOM with the horizontal bits kept, and only
            // the bottom padding changes.
            setGravity(getModifiedVerticalGravity(Gravity.BOTTOM));
            setPadding(leftPadding, topPadding, rightPadding, (int) padding);

        }

    }

    private int getModifiedVerticalGravity(int verticalGravity) {
        int gravity = getGravity();
        // For example, CENTER becomes CENTER_HORIZONTAL combined with the vertical gravity passed
        // in.
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | verticalGravity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The listener runs after every draw, not just the first.
        super.onDraw(canvas);
        if (onDrawCompletedListener != null) {
            onDrawCompletedListener.onDrawCompleted();
        }
    }


    public void setOnDrawCompletedListener(OnDrawCompletedListener onDrawCompletedListener) {
        this.onDrawCompletedListener = onDrawCompletedListener;
    }

    public interface OnDrawCompletedListener {
        void onDrawCompleted();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A -1 bound means no selection; instead of passing it to super, spannable text gets its
        // selection collapsed to offset 0, and other text is left alone.
        if (selStart == -1 || selEnd == -1) {
            CharSequence text = getText();
            if (text instanceof Spannable) {
                Spannable span = (Spannable) text;
                Selection.setSelection(span, 0, 0);
            }
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    // toggling the enabled state resets a text view that looks selected after being attached
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Calling the superclass setter bypasses any subclass override, and any exception is
            // dropped so attaching carries on.
            super.setEnabled(false);
            super.setEnabled(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Links are added again after each text change, but only for email addresses and phone
        // numbers.
        if (linkify) {
            Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        }
    }

    public boolean isLinkified() {
        return linkify;
    }
}
