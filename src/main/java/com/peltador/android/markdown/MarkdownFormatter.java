package com.peltador.android.markdown;

import android.text.SpannableStringBuilder;

/**
 * Turns text with markdown markers into styled text without the markers.
 */
public interface MarkdownFormatter {
    SpannableStringBuilder format(String content);
}
