/*
 * Pulls plain paragraph text out of an article HTML string by string slicing and regular
 * expressions, not by building a document tree. extractArticleText cuts the article between a
 * marker and "</article>", extractParagraphs splits what follows the header on "<p", drops pieces
 * that match any HTMLToken pattern and strips tags from the rest, and joinParagraphs glues at most
 * four results with blank lines. The class holds no state and is used through INSTANCE.
 */
package com.peltador.android.recommendedNewsletter.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NewslettersHTMLParser {
    public static final NewslettersHTMLParser INSTANCE = new NewslettersHTMLParser();

    private NewslettersHTMLParser() {
    }

    private List<String> extractParagraphs(String articleHtml) {
        // Text before "</header>" is discarded; without that marker the input becomes empty and
        // the result is an empty list.
        String afterHeader = substringFromContain(articleHtml, "</header>");
        if (afterHeader == null) {
            afterHeader = "";
        }
        String[] delimiters = {"<p"};
        Iterable<String> parts = (Iterable<String>) StringsKt.split(afterHeader, delimiters, false, 0);
        ArrayList<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        ArrayList<String> paragraphs = new ArrayList<>();
        for (String part : nonEmptyParts) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            NewslettersHTMLParser parser = INSTANCE;
            HTMLToken[] tokens = HTMLToken.values();
            ArrayList<String> patterns = new ArrayList<>(tokens.length);
            for (HTMLToken token : tokens) {
                patterns.add(token.getPattern());
            }
            String text = null;
            // Pieces containing a byline, photo credit or opinion-writer label are dropped, and
            // the rest keep only the text between the first ">" and the first later "</p>", so "<p
            // class="x">Hi <b>there</b></p>" yields "Hi there".
            if (!parser.matchesAnyPattern(trimmed, patterns)) {
                NewslettersHTMLParser textParser = INSTANCE;
                String inner = textParser.textBetween(trimmed, ">", "</p>");
                if (inner != null) {
                    text = textParser.stripTags(inner);
                }
            }
            if (text != null) {
                paragraphs.add(text);
            }
        }
        return paragraphs;
    }

    private String joinParagraphs(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String paragraph : list) {
            // Every paragraph, the last one included, is followed by two newlines; an empty list
            // gives an empty string.
            sb.append(paragraph + "\n\n");
        }
        String joined = sb.toString();
        return joined;
    }

    private String stripTags(String str) {
        // Removes each <...> run that contains no other angle bracket; a lone "<" or ">" stays in
        // the text.
        Pattern tagPattern = Pattern.compile("<[^<>]+>");
        String stripped = tagPattern.matcher(str).replaceAll("");
        return stripped;
    }

    private String substringFromContain(String str, String marker) {
        int index = StringsKt.indexOf(str, marker, 0, false);
        if (index == -1) {
            return null;
        }
        String substring = str.substring(index);
        return substring;
    }

    private boolean matchesAnyPattern(String str, List<String> list) {
        Iterable<String> iterable = list;
        Collection<String> matched = new ArrayList<>();
        for (String pattern : iterable) {
            // Each pattern is compiled again on every call and matched with find, so a match
            // anywhere in the piece counts.
            if (Pattern.compile(pattern).matcher(str).find()) {
                matched.add(pattern);
            }
        }
        if (!matched.isEmpty()) {
            return true;
        }
        return false;
    }

    // Joins the first four readable paragraphs of the article body.
    public final String extractArticleText(String content) {
        String textBetween = textBetween(content, "nytapp-hybrid-article", "</article>");
        if (textBetween == null) {
            return null;
        }
        return joinParagraphs(CollectionsKt.take(extractParagraphs(textBetween), 4));
    }

    public final String textBetween(String wholeString, String from, String to) {
        // Both markers must appear somewhere, case-sensitively, or the result is null; if "to"
        // occurs only before "from", substringBefore falls back to everything after "from".
        if (!StringsKt.contains(wholeString, from, false) || !StringsKt.contains(wholeString, to, false)) {
            return null;
        }
        String after = StringsKt.substringAfter(wholeString, from, wholeString);
        return StringsKt.substringBefore(after, to, after);
    }

    public enum HTMLToken {
        BYLINE("<span class=\"byline-prefix\">"),
        PHOTO_CREDIT("<span class=(.*?)>Credit"),
        OPINION_WRITER("class=(.*)>Opinion Writer</p>");
        
        private final String pattern;

        public final String getPattern() {
            return this.pattern;
        }

        HTMLToken(String str) {
            this.pattern = str;
        }
    }
}
