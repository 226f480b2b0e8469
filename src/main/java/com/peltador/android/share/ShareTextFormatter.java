package com.peltador.android.share;

import java.util.List;

/**
 * The subject and text of a shared article, or of several shared together: one article gives its
 * title, and its title, summary and short link; several give a count, and each one's title and link.
 */
public class ShareTextFormatter {

    public String formatSubject(String title, int count, String targetPackage) {
        return count < 2 ? nullToEmpty(title) : count + " articles";
    }

    public String formatText(List<String> titles, List<? extends CharSequence> summaries, List<String> tinyUrls,
                             int count, String targetPackage) {
        if (count < 2) {
            StringBuilder text = new StringBuilder(nullToEmpty(titles.get(0)));
            CharSequence summary = summaries.get(0);
            if (summary != null && summary.length() > 0) {
                text.append("\n\n").append(summary);
            }
            return text.append("\n\n").append(nullToEmpty(tinyUrls.get(0))).toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                text.append("\n\n");
            }
            text.append(nullToEmpty(titles.get(i))).append('\n').append(nullToEmpty(tinyUrls.get(i)));
        }
        return text.toString();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
