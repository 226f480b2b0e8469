package com.peltador.android.utils;

import android.text.Html;

/**
 * Turns feed text (headlines, kickers, bylines, summaries, which may carry HTML entities and tags)
 * into plain display text. A null input gives an empty string.
 */
public final class TextFormatter {

    /** The graph provides one (FormatterModule); its methods are static. */
    public TextFormatter() {
    }

    /**
     * Decodes entities, drops tags and trims, e.g. "  Q&amp;A&nbsp;" gives "Q&A".
     */
    public static String clean(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String plain = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        // fromHtml turns &nbsp; into U+00A0, which trim() would keep.
        return plain.replace('\u00a0', ' ').trim();
    }

    public static String sanitize(String text) {
        return clean(text);
    }

    public static String format(String text) {
        return clean(text);
    }

    /**
     * The timestamp arrives already formatted; only its markup is cleaned.
     */
    public static String formatTimestamp(String timestamp) {
        return clean(timestamp);
    }

    public static String toStyledText(String text) {
        return clean(text);
    }
}
