/*
 * Turns comment HTML into plain text. The input is normalized through HtmlUtil, each <br/> becomes
 * a newline, and then anchors are replaced one at a time by their href target, dropping the link
 * text. A null input gives null.
 */
package com.peltador.android.comments.parsing;

import unnamed.HtmlUtil;

public class CommentHTMLParser {

    private static final String BreakTag = "<br/>";
    private static final String NewlineCharacter = "\n";

    public static String parseHTMLString(String inHTMLString) {
        if (inHTMLString == null) {
            return null;
        } else {
            return parseLinkFromAnchorTag(HtmlUtil.normalize(inHTMLString).replace(BreakTag, NewlineCharacter));
        }
    }

    // Replaces each anchor element with the plain target of its href attribute.
    private static String parseLinkFromAnchorTag(String htmlString) {
        if (htmlString.contains("</a>") && htmlString.contains("href")) {
            int open = htmlString.indexOf("<a");
            // The 4 skips past "</a>", so close is the index just after the first closing tag;
            // open > close means a "</a>" comes before any "<a", and the text is returned as is.
            int close = htmlString.indexOf("</a>") + 4;
            if (open < 0 || open > close) {
                return htmlString;
            }
            String anchorTag = htmlString.substring(open, close);
            int hrefStart = anchorTag.indexOf("href=\"");
            if (hrefStart < 0) {
                return htmlString;
            }
            // The 6 is the length of href=", so openHref points at the first character of the URL;
            // for see <a href="u">t</a>! the result is see u!.
            int openHref = hrefStart + 6;
            int closeHref = anchorTag.indexOf("\"", openHref);
            if (closeHref < 0) {
                return htmlString;
            }
            String targetLink = anchorTag.substring(openHref, closeHref);

            String prefix = htmlString.substring(0, open);
            String postfix = htmlString.substring(close);
            // Each pass removes one "</a>", so the recursion ends once no closing tag with an href
            // remains.
            htmlString = parseLinkFromAnchorTag(prefix + targetLink + postfix);
        }

        return htmlString;
    }
}
