/*
 * Applies an input-method composing-text edit to an EditingBuffer. The new text replaces the
 * active composition span, or the selection when there is none, and becomes the new composition.
 * The cursor is then placed relative to that text and clamped to the buffer. Equality and hashing
 * use only the plain text and the cursor offset, so any spans in the annotated string are ignored.
 */
package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

import androidx.compose.ui.text.AnnotatedString

/**
 * Command that sets the composing text. Replaces the current composition if there is one,
 * otherwise the current selection, marks the new text as the composition and then moves the
 * cursor relative to the new text.
 */
class SetComposingTextCommand(
    private val annotatedString: AnnotatedString,
    private val newCursorPosition: Int
) : EditCommand {

    constructor(text: String, newCursorPosition: Int) :
            this(AnnotatedString(text), newCursorPosition)

    fun getNewCursorPosition(): Int = newCursorPosition

    val text: String
        get() = annotatedString.text

    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            val compositionStart = buffer.getCompositionStart()
            buffer.replace(
                buffer.getCompositionStart(),
                buffer.getCompositionEnd(),
                text
            )

            // Empty text skips setComposition, because the range would have zero length.
            if (text.isNotEmpty()) {
                buffer.setComposition(
                    compositionStart,
                    compositionStart + text.length
                )
            }
        } else {
            // The start is read before replace so that the composition is anchored where the text
            // was inserted.
            val oldCursor = buffer.getSelectionStart()
            buffer.replace(buffer.getSelectionStart(), buffer.getSelectionEnd(), text)
            if (text.isNotEmpty()) {
                buffer.setComposition(oldCursor, oldCursor + text.length)
            }
        }

        val newCursor = buffer.getCursor()

        // Positive values count from the end of the new text, while zero or negative values count
        // from its start. If the cursor sits at 10 just after inserting "abc", 1 gives 10, 2 gives
        // 11, 0 gives 7 and -1 gives 6.
        val newCursorPosInBuffer = if (newCursorPosition > 0) {
            newCursor + newCursorPosition - 1
        } else {
            newCursor + newCursorPosition - text.length
        }

        val bufferStart = 0
        val bufferEnd = buffer.getLength()
        // Clamping keeps a large or very negative offset at 0 or at the buffer length instead of
        // past either end.
        buffer.setCursor(newCursorPosInBuffer.coerceIn(bufferStart, bufferEnd))
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        // Only the plain text is compared, so commands that differ only in annotations are equal,
        // and hashCode agrees with this.
        return text == other.text && newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }
}
