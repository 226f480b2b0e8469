package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Shows [text]'s segments as one paragraph; a tap inside a segment that has a click handler calls
 * it with that segment's range, annotation and tag.
 */
@Composable
fun ClickableText(
    text: List<TextSegment>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
) {
    val ranges = mutableListOf<AnnotatedString.Range<String>>()
    val annotated = buildAnnotatedString {
        for (segment in text) {
            val start = length
            append(segment.text)
            ranges += AnnotatedString.Range(segment.annotation.orEmpty(), start, length, segment.tag.orEmpty())
            if (segment.annotation != null) {
                addStringAnnotation(segment.tag.orEmpty(), segment.annotation, start, length)
            }
        }
    }
    @Suppress("DEPRECATION")
    androidx.compose.foundation.text.ClickableText(annotated, modifier, textStyle) { offset ->
        val index = ranges.indexOfFirst { offset >= it.start && offset < it.end }
        if (index >= 0) {
            text[index].onClick?.invoke(ranges[index])
        }
    }
}
