/*
 * Renders a list of text segments as one ClickableText, underlining and annotating the segments
 * that have a url, and sends taps back to the matching segment's callback. The annotated string is
 * rebuilt only when the segments' text, url or tag, or the content color, changes. On a tap, the
 * annotation at the tapped offset is compared with each segment's tag and url.
 */
@file:JvmName("ClickableCommentsTextKt")

package com.peltador.android.comments.ui.view

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.text.style.TextDecoration

@Composable
internal fun TextWithClickableSection(
    data: ImmutableList<ClickableCommentsText>,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content the annotated string depends on
    val contents = remember(data) {
        // Only text, url and tag are keys here, so a new onClick lambda by itself does not rebuild
        // the annotated string.
        data.map { Triple(it.text, it.url, it.tag) }
    }

    // Create a string with annotations
    val annotatedString = remember(contents, contentColor) {
        createUnderlinedString(data, contentColor)
    }

    // Display the string
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style ?: TextStyle.Default,
        onClick = { offset ->
            data.forEach { clickableCommentsText ->
                if (clickableCommentsText.url != null) {
                    // With start equal to end, this looks up annotations at the tapped offset, and
                    // only the first one is used.
                    val annotation = annotatedString.getStringAnnotations(
                        start = offset,
                        end = offset,
                    ).firstOrNull()
                    // A missing tag falls back to the same default used when building the string,
                    // so untagged links still match; two segments with equal tag and url would
                    // both fire.
                    if (annotation != null &&
                        annotation.tag == (clickableCommentsText.tag ?: "Underlined annotation") &&
                        annotation.item == clickableCommentsText.url
                    ) {
                        // Only a segment whose tag and url match the tapped annotation gets this
                        // callback.
                        clickableCommentsText.onClick?.invoke(annotation)
                    }
                }
            }
        },
    )
}

private fun createUnderlinedString(
    data: List<ClickableCommentsText>,
    contentColor: Color,
): AnnotatedString {
    return AnnotatedString.Builder().apply {
        data.forEach { clickableCommentsText ->
            if (clickableCommentsText.url != null) {
                val tag = clickableCommentsText.tag ?: "Underlined annotation"
                // The annotation is pushed before the style and popped after it, so it covers the
                // same range as the underlined text.
                pushStringAnnotation(tag, clickableCommentsText.url)
                val style = pushStyle(
                    SpanStyle(
                        color = contentColor,
                        textDecoration = TextDecoration.Underline,
                    ),
                )
                try {
                    append(clickableCommentsText.text)
                } finally {
                    pop(style)
                }
                pop()
            } else {
                // Regular text without annotation
                append(clickableCommentsText.text)
            }
        }
    }.toAnnotatedString()
}
