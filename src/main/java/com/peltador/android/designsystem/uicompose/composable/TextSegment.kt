package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.ui.text.AnnotatedString

/**
 * One run of a [ClickableText]: its text and, for a link, the annotation it carries (a URL or a
 * target name) under [tag], and what a tap on it does with the tapped range.
 */
class TextSegment(
    val text: AnnotatedString,
    val annotation: String? = null,
    val tag: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
) {
    constructor(
        text: String,
        annotation: String? = null,
        tag: String? = null,
        onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    ) : this(AnnotatedString(text), annotation, tag, onClick)
}
