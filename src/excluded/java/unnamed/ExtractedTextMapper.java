/*
 * Builds an ExtractedText from a y1n value for input methods; toExtractedText only delegates to
 * buildExtractedText.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.text.v;

import kotlin.text.StringsKt;

public abstract class ExtractedTextMapper {
    public static final ExtractedText toExtractedText(y1n value) {
        return buildExtractedText(value);
    }

    public static final ExtractedText buildExtractedText(y1n value) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.k();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.k().length();
        // A partialStartOffset of -1 marks the report as a full-text replacement, which is why
        // partialEndOffset is simply the whole length and startOffset is 0.
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = v.l(value.j());
        extractedText.selectionEnd = v.k(value.j());
        // Single-line flag is set only when the text has no line break.
        extractedText.flags = StringsKt.d0(value.k(), '\n', false, 2, null) ? 0 : 1;
        return extractedText;
    }
}
