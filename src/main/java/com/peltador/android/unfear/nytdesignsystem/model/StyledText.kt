/*
 * Holds a string with a text style and read-style flag, serializable via kotlinx.serialization,
 * for rendering as Compose styled text.
 */
package com.peltador.android.unfear.nytdesignsystem.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import kotlinx.serialization.Serializable
import unnamed.toAnnotatedString

@Serializable
data class StyledText(
    val text: String,
    val style: NytTextStyle,
    private val useReadStyle: Boolean = false
) {
    /**
     * Callable only during composition; forwards the style and flag to the imported extension.
     */
    @Composable
    fun toAnnotatedString(): AnnotatedString =
        text
            .toAnnotatedString(
                style,
                useReadStyle
            )
}
