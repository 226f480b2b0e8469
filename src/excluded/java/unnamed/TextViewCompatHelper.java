/*
 * Static helpers for TextView layout: baseline-to-edge spacing, line height, compound drawable
 * tint and text-layout params. API-specific calls sit in small nested classes named by API level.
 * Only setLineHeightInUnit checks Build.VERSION.SDK_INT before picking one; the other helpers call
 * the nested classes directly. The spacing setters compute from the paint's font metrics in effect
 * at call time.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewCompatHelper {

    /**
     * Wraps the unit-aware setLineHeight that TextView gained in API 34.
     */
    public abstract static class Api34Impl {

        public static void setLineHeight(TextView tv, int unit, float lineHeight) {
            tv.setLineHeight(unit, lineHeight);
        }
    }

    /**
     * Wrappers for TextView methods added in API 28.
     */
    public abstract static class Api28Impl {

        public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
            return textView.getTextMetricsParams();
        }

        public static void setFirstBaselineTopHeight(TextView tv, int firstBaselineTopHeight) {
            tv.setFirstBaselineToTopHeight(firstBaselineTopHeight);
        }
    }

    /**
     * Wrappers for TextView methods available since API 23.
     */
    public abstract static class Api23Impl {

        public static void setCompoundDrawableTintList(TextView textView, ColorStateList tint) {
            textView.setCompoundDrawableTintList(tint);
        }

        public static void setCompoundDrawableTintModeCompat(TextView tv,
            PorterDuff.Mode tintMode) {
            tv.setCompoundDrawableTintMode(tintMode);
        }

        public static void setHyphenationFrequency(TextView tv, int hyphenationFrequency) {
            tv.setHyphenationFrequency(hyphenationFrequency);
        }

        public static void setBreakStrategy(TextView tv, int breakStrategy) {
            tv.setBreakStrategy(breakStrategy);
        }
    }

    public static void setTextParams(TextView tv, TextLayoutParamsHolder p) {
        throw null;
    }

    public static int getTextTopGap(TextView tv) {
        // The font top is negative above the baseline, so subtracting it adds its size; padding 10
        // with top -30 gives 40.
        return tv.getPaddingTop() - tv.getPaint().getFontMetricsInt().top;
    }

    public static int getTextBottomGap(TextView tv) {
        // The bottom metric is positive below the baseline; padding 6 with bottom 8 gives 14.
        return tv.getPaddingBottom() + tv.getPaint().getFontMetricsInt().bottom;
    }

    public static void setTextAppearanceCompat(TextView textView, int textAppearance) {
        textView.setTextAppearance(textAppearance);
    }

    public static int toTextDirectionId(TextDirectionHeuristic heuristic) {
        // Heuristics are compared by reference to the framework constants, checked from top to
        // bottom.
        if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            return View.TEXT_DIRECTION_FIRST_STRONG;
        } else if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            return View.TEXT_DIRECTION_FIRST_STRONG;
        } else if (heuristic == TextDirectionHeuristics.ANYRTL_LTR) {
            return View.TEXT_DIRECTION_ANY_RTL;
        } else if (heuristic == TextDirectionHeuristics.LTR) {
            return View.TEXT_DIRECTION_LTR;
        } else if (heuristic == TextDirectionHeuristics.RTL) {
            return View.TEXT_DIRECTION_RTL;
        } else if (heuristic == TextDirectionHeuristics.LOCALE) {
            return View.TEXT_DIRECTION_LOCALE;
        } else if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            return View.TEXT_DIRECTION_FIRST_STRONG_LTR;
        } else if (heuristic == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            return View.TEXT_DIRECTION_FIRST_STRONG_RTL;
        } else {
            // Unknown heuristics fall back to FIRST_STRONG.
            return View.TEXT_DIRECTION_FIRST_STRONG;
        }
    }

    public static TextLayoutParamsHolder.Params getTextLayoutParams(TextView tv) {
        // Reads the view's PrecomputedText params through the API 28 wrapper.
        return new TextLayoutParamsHolder.Params(Api28Impl.getTextMetricsParams(tv));
    }

    public static void setCompoundDrawableTint(TextView tv, ColorStateList tint) {
        // A null view fails in checkNotNull before the tint is applied.
        ArgumentChecks.checkNotNull(tv);
        Api23Impl.setCompoundDrawableTintList(tv, tint);
    }

    public static void setCompoundDrawableTintMode(TextView tv, PorterDuff.Mode tintMode) {
        ArgumentChecks.checkNotNull(tv);
        Api23Impl.setCompoundDrawableTintModeCompat(tv, tintMode);
    }

    public static void setFirstBaselineToTop(TextView tv, int firstBaselineToTopHeight) {
        // A negative height is rejected before the framework call.
        ArgumentChecks.checkNonNegative(firstBaselineToTopHeight);
        Api28Impl.setFirstBaselineTopHeight(tv, firstBaselineToTopHeight);
    }

    public static void setLastBaselineToBottom(TextView tv, int lastBaselineToBottomHeight) {
        ArgumentChecks.checkNonNegative(lastBaselineToBottomHeight);

        final Paint.FontMetricsInt fontMetrics = tv.getPaint().getFontMetricsInt();
        final int fontMetricsBottom;
        // With font padding included, the bottom metric is used; otherwise the descent is.
        if (tv.getIncludeFontPadding()) {
            fontMetricsBottom = fontMetrics.bottom;
        } else {
            fontMetricsBottom = fontMetrics.descent;
        }

        // Padding is only ever raised: a bottom of 8 with a request of 20 sets the bottom padding
        // to 12, while a request of 5 leaves the padding alone.
        if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
            tv.setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), tv.getPaddingRight(),
                lastBaselineToBottomHeight - fontMetricsBottom);
        }
    }

    public static void setFontLineHeight(TextView tv, int fontLineHeight) {
        ArgumentChecks.checkNonNegative(fontLineHeight);

        // The paint's recommended line spacing; the difference is added as extra spacing, so 24
        // requested over 19 adds 5, and a smaller request adds a negative amount.
        final int fontHeight = tv.getPaint().getFontMetricsInt(null);
        if (fontLineHeight != fontHeight) {
            tv.setLineSpacing(fontLineHeight - fontHeight, 1.f);
        }
    }

    public static void setLineHeightInUnit(TextView tv, int unit, float lineHeight) {
        if (Build.VERSION.SDK_INT >= 34) {
            Api34Impl.setLineHeight(tv, unit, lineHeight);
            return;
        }

        // Converts to whole pixels with the view's display metrics, so 20 dp at density 2.0
        // becomes 40 px, then reuses the pixel path.
        final int lineHeightPx = Math.round(
            TypedValue.applyDimension(unit, lineHeight, tv.getResources().getDisplayMetrics()));
        setFontLineHeight(tv, lineHeightPx);
    }

    public static void applyTextParams(TextView textView, TextLayoutParamsHolder.Params params) {
        // Copies direction, paint values, break strategy and hyphenation from params onto the
        // view; getPaint().set copies values into the view's own paint.
        textView.setTextDirection(toTextDirectionId(params.getTextDirection()));
        textView.getPaint().set(params.getTextPaint());

        Api23Impl.setBreakStrategy(textView, params.getBreakStrategy());
        Api23Impl.setHyphenationFrequency(textView, params.getHyphenationFrequency());
    }

    /**
     * Returns the callback unchanged.
     */
    public static ActionMode.Callback wrapActionModeCallback(
        ActionMode.Callback callback) {
        return callback;
    }

    public static ActionMode.Callback wrapActionModeCallbackForView(
        TextView textView, ActionMode.Callback callback) {
        return callback;
    }
}
