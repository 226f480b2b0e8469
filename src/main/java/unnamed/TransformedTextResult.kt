package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * Holds a text together with its [OffsetMapping].
 *
 * @param text The text.
 * @param offsetMapping The [OffsetMapping] for [text].
 */
internal class TransformedTextResult(
  val text: AnnotatedString,
  val offsetMapping: OffsetMapping
) {
  /**
   * Equality relies on OffsetMapping's own equals; unless a mapping overrides it, results match
   * only when they share the same mapping instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransformedTextResult) return false
    if (text != other.text) return false
    if (offsetMapping != other.offsetMapping) return false
    return true
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + offsetMapping.hashCode()
    return result
  }

  override fun toString(): String = "TransformedText(text=$text, offsetMapping=$offsetMapping)"
}
