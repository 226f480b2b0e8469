package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A text token given by font alone (family, weight, size), without line height or letter spacing:
 * one spec, or a set of specs of one face at several sizes.
 */
sealed interface TextItem {
    data class SingleStyleSpec(
        val fontFamily: FontFamily,
        val fontWeight: FontWeight,
        val fontSize: TextUnit,
        val underline: Boolean = false,
    ) : TextItem

    data class PairedStyleSpec(val first: SingleStyleSpec, val second: SingleStyleSpec) : TextItem

    /** The specs in the order given, smallest size first in the tokens. */
    class MultiStyleSpec(vararg val specs: SingleStyleSpec) : TextItem
}
