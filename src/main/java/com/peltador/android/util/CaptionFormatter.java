package com.peltador.android.util;

import android.text.Html;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Cleans captions, credits, headlines and bodies that arrive from the feed as HTML fragments.
 * A null input gives an empty string.
 */
public class CaptionFormatter {

    /**
     * Decodes entities and drops tags, e.g. "Photo by A&amp;B" gives "Photo by A&B".
     */
    public String clean(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().replace('\u00a0', ' ');
    }

    /**
     * Collapses runs of whitespace, line breaks included, into single spaces.
     */
    public String parse(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s+", " ");
    }

    /**
     * The cleaned text with surrounding whitespace trimmed.
     */
    public String format(String text) {
        return clean(text).trim();
    }

    /**
     * Removes every element named tag together with what it encloses, e.g. tag "script" removes
     * each {@code <script ...>...</script>} block. Case is ignored.
     */
    public String stripTagContent(String html, String tag) {
        if (html == null) {
            return "";
        }
        String name = Pattern.quote(tag.toLowerCase(Locale.US));
        Pattern element = Pattern.compile("<" + name + "\\b[^>]*>.*?</" + name + "\\s*>",
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        return element.matcher(html).replaceAll("");
    }
}
