package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Implements a bullet character visual transformation, in which every character is
 * replaced with the mask character (a bullet by default).
 */
class BulletMask(
    private val maskCharacter: Char = '\u2022' // bullet unicode
) : VisualTransformation {
    /**
     * Each character is replaced by exactly one mask character, so the length is unchanged and the
     * identity offset mapping stays valid.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            AnnotatedString(
                maskCharacter.toString().repeat(text.text.length)
            ), OffsetMapping.Identity
        )
    }

    /**
     * Instances with the same mask character compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletMask) return false
        return maskCharacter == other.maskCharacter
    }

    override fun hashCode(): Int {
        return maskCharacter.hashCode()
    }
}
