package unnamed

import com.peltador.android.api.config.model.TextChunk
import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.unfear.nytdesignsystem.model.StyledText

/** Styled text from a text chunk whose style names one of the design system's text styles. */
object StyledTextFactory {
    /** A style the design system does not name is shown as summary text. */
    @JvmStatic
    fun create(chunk: TextChunk): StyledText =
        StyledText(
            chunk.text,
            NytTextStyle.entries.firstOrNull { it.name.equals(chunk.style, ignoreCase = true) }
                ?: NytTextStyle.Summary_Medium,
        )
}
