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

    /** One spec for a portrait screen, one for a landscape screen. */
    data class PairedStyleSpec(val portrait: SingleStyleSpec, val landscape: SingleStyleSpec) : TextItem

    /**
     * One item per window width, from the narrowest (a phone) up: smallest size first in the
     * tokens.
     */
    class MultiStyleSpec(vararg val specs: TextItem) : TextItem {
        constructor(
            smartphone: TextItem,
            tablet: TextItem,
            desktop: TextItem,
            montreal: TextItem,
            nyc: TextItem,
        ) : this(*arrayOf(smartphone, tablet, desktop, montreal, nyc))
    }
}
