/*
 * Captures every argument of a text composable call so the call can be replayed later as a
 * Function2. The constructor stores each value unchanged. invoke casts its two parameters to
 * Composer2 and Integer and forwards all stored values, in constructor order, to
 * BasicText.basicText, returning whatever that call returns. A change to basicText's parameter
 * list must be mirrored in both the field set and the forwarding call.
 */
package unnamed;

import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final String text;
    public final androidx.compose.ui.b modifier;
    public final long color;
    public final AutoSizeConfig autoSize;
    public final long fontSize;
    public final androidx.compose.ui.text.font.m fontWeight;
    public final p fontFamily;
    public final androidx.compose.ui.text.font.e fontStyle;
    public final long letterSpacing;
    public final TextShift baselineShift;
    public final TextDefaults textGeometricTransform;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final w style;
    /**
     * Passed to basicText as the last three ints before the composer; this class never reads or
     * alters them.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public TextComposable(String text, androidx.compose.ui.b modifier, long color, AutoSizeConfig autoSize, long fontSize,
            androidx.compose.ui.text.font.m fontWeight, p fontFamily, androidx.compose.ui.text.font.e fontStyle,
            long letterSpacing, TextShift baselineShift, TextDefaults textGeometricTransform, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, w style,
            int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.autoSize = autoSize;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Can be invoked repeatedly, and each call re-runs basicText with the same captured values and
     * only the composer and the int argument differing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments of any other type make the casts throw ClassCastException before basicText
        // runs.
        return BasicText.basicText(this.text, this.modifier, this.color, this.autoSize, this.fontSize, this.fontWeight, this.fontFamily, this.fontStyle, this.letterSpacing, this.baselineShift, this.textGeometricTransform, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changedFlags, this.changedFlags1, this.defaultFlags, (Composer2) p0, (Integer) p1);
    }
}
