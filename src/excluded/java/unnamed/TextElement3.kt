/*
 * Builds and updates a TextStringNode for a plain-string text element. create passes all eight
 * settings to a new node. update pushes them into an existing node and passes the draw, text and
 * layout results on to applyInvalidations. equals and hashCode cover the same eight fields, so two
 * elements with identical settings compare equal.
 */
package unnamed

import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.text.font.e
import androidx.compose.ui.text.w

class TextElement3(
    private val text: String,
    private val style: w,
    private val fontFamilyResolver: e.b,
    private val overflow: OverflowMode,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val color: ColorProducer?,
) : ModifierNodeElement<TextStringNode>() {

    override fun create(): TextStringNode =
        TextStringNode(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines, color)

    override fun update(node: TextStringNode) {
        // All three arguments are evaluated in order (draw, text, layout) before
        // applyInvalidations runs, so each update call happens whatever the others return.
        node.applyInvalidations(
            node.updateDraw(color, style),
            node.updateText(text),
            node.updateLayout(style, minLines, maxLines, softWrap, fontFamilyResolver, overflow)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement3) return false
        // Each constructor field is compared; the first mismatch returns false.
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false

        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier combination covers the same fields as equals; a null color
        // contributes 0.
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
