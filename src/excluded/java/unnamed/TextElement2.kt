/*
 * Describes a text modifier element. create builds a TextModifierNode from fourteen settings, and
 * update pushes the same settings into an existing node in four groups, passing their results to
 * applyUpdates. equals and hashCode cover all fourteen fields: onTextLayout, onPlaceholderLayout
 * and onShowTranslation compare by reference, and the rest compare through equality.
 */
package unnamed

import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.TextAutoSize

import androidx.compose.ui.text.b
import androidx.compose.ui.text.font.e
import androidx.compose.ui.text.w

class TextElement2(
    @JvmField val text: b,
    @JvmField val style: w,
    @JvmField val fontFamilyResolver: e.b,
    @JvmField val onTextLayout: Function1<*, *>?,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val placeholders: List<*>?,
    @JvmField val onPlaceholderLayout: Function1<*, *>?,
    @JvmField val selectionController: SelectionController?,
    @JvmField val color: ColorProducer?,
    @JvmField val autoSize: TextAutoSize?,
    @JvmField val onShowTranslation: Function1<*, *>?
) : ModifierNodeElement<TextModifierNode>() {
    /**
     * Named arguments tie each field to its node parameter, so a new node starts from exactly this
     * element's settings.
     */
    override fun create(): TextModifierNode {
        return TextModifierNode(
            text = text,
            style = style,
            fontFamilyResolver = fontFamilyResolver,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            placeholders = placeholders,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = selectionController,
            color = color,
            autoSize = autoSize,
            onShowTranslation = onShowTranslation,
        )
    }

    override fun update(node: TextModifierNode) {
        // Kotlin evaluates arguments left to right, so color and style are updated first, then
        // text, layout parameters and callbacks. All four calls run before applyUpdates receives
        // their results, and style feeds both the first and the third call.
        node.applyUpdates(
            node.updateColorAndStyle(color, style),
            node.updateText(text),
            node.updateLayoutParams(style, placeholders, minLines, maxLines, softWrap, fontFamilyResolver, overflow, autoSize),
            node.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, onShowTranslation)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement2) return false

        // overflow is an Int compared through FontWeightUtils.isEqual; every other field uses !=
        // or, for callbacks, !==.
        if (this.color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (onTextLayout !== other.onTextLayout) return false
        if (onShowTranslation !== other.onShowTranslation) return false
        if (!FontWeightUtils.isEqual(overflow, other.overflow)) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false
        if (autoSize != other.autoSize) return false

        return true
    }

    /**
     * Uses the same fields as equals with multiplier 31 and 0 for nulls; overflow goes through
     * FontWeightUtils.hash, paired with its equality check.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + FontWeightUtils.hash(overflow)
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        result = 31 * result + (selectionController?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (onShowTranslation?.hashCode() ?: 0)
        result = 31 * result + (autoSize?.hashCode() ?: 0)
        return result
    }
}
