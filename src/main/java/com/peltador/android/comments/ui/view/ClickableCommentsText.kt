/*
 * Holds one segment of comment text; a non-null url makes it an underlined, tappable link with an
 * optional tag and tap callback.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.ui.text.AnnotatedString

internal data class ClickableCommentsText(
    val text: AnnotatedString,
    val url: String? = null,
    val tag: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
)
