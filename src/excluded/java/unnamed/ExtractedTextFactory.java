package unnamed;

import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.text.v;

import kotlin.text.StringsKt;

public abstract class ExtractedTextFactory {

    /**
     * Reports the whole plain text as one extract from offset 0. partialEndOffset equals its
     * length, which is 0 for empty text.
     */
    public static final ExtractedText toExtractedText(EditorTextValue value) {
        ExtractedText text = new ExtractedText();
        text.text = value.getPlainText();
        text.startOffset = 0;
        text.partialEndOffset = value.getPlainText().length();
        // -1 reports the whole text as changed
        text.partialStartOffset = -1;
        text.selectionStart = v.l(value.getSelection());
        text.selectionEnd = v.k(value.getSelection());
        // Single-line flag only when the text has no line break
        text.flags = !StringsKt.d0(value.getPlainText(), '\n', false, 2, null) ? 1 : 0;
        return text;
    }
}
