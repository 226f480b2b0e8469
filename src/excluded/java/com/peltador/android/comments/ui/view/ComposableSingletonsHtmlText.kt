/*
 * Two HtmlText previews: one mixes a Unicode escape, an anchor tag and long text cut at three
 * lines with an expand label; the other is short text split by two br tags.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.AnnotatedString

@Preview
@Composable
private fun previewHtmlText() {
    // After the link, the doubled backslashes keep the escape sequences as literal characters, not
    // converted ones.
    HtmlText(
        text = "Hello \uD83E\uDD73. How about this style\n" +
                "<a href=\"http://www.google.com\" target=\"_blank\">http://www.google.com</a>" +
                " Hello \\uD83E\\uDD73. How about this style\\n\"Hello \\uD83E\\uDD73. How about this style\\n\"Hello \\uD83E\\uDD73. How about this style\\n\"",
        linkClickableText = "about",
        maxLines = 3,
        expandText = AnnotatedString("... More")
    )
}

@Preview
@Composable
private fun previewHtmlTextParagraphs() {
    // Only text is passed, so every other parameter takes its default.
    HtmlText(
        text = "First paragraph.<br><br>Second paragraph, after a blank line."
    )
}
