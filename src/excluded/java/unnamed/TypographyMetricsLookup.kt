package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.peltador.android.tpl.TypographyMetrics

/**
 * Finds the metrics range that contains [fontSize]. When [ignoreLeadingGap] is set, the first range
 * starts at 0.sp and the last one reaches up to infinity.
 */
fun TypographyMetrics.findMetricsRange(
    fontSize: TextUnit,
    ignoreLeadingGap: Boolean = true
): TypographyRange? {
    // Sorting lets metrics be stored in any order. When two ranges share a minimum, the first one
    // gets an empty interval, so the later one wins.
    val sortedMetrics = metrics.sortedBy { it.min.value }
    // With ignoreLeadingGap false, an empty list makes first() throw; with it set, an empty list
    // returns null.
    val lowest = if (ignoreLeadingGap) 0.sp else sortedMetrics.first().min
    val highest = if (ignoreLeadingGap) Double.POSITIVE_INFINITY.sp else sortedMetrics.last().min

    return sortedMetrics.findRange(fontSize, lowest, highest)
}

// Each range runs from its own minimum up to (excluding) the next one's; only the upper bound
// of the whole list is inclusive.
private fun List<TypographyRange>.findRange(
    value: TextUnit,
    lowest: TextUnit,
    highest: TextUnit
): TypographyRange? {
    forEachIndexed { index, metricsRange ->
        val min = if (index == 0) lowest else metricsRange.min
        val max =
            (if (index + 1 < size) this[index + 1].min else highest)
        // Example, minimums 10, 14, 20 with ignoreLeadingGap: 12sp gives the first range, 14sp the
        // second, 100sp the third.
        if (min <= value &&
            (value < max || (max == highest && value <= max))
        ) {
            return metricsRange
        }
    }
    return null
}

/**
 * Returns null for families not listed below.
 */
fun TypographyMetrics.Companion.metricsForFontFamily(
    fontFamily: FontFamily,
    allCaps: Boolean
) = when (fontFamily) {
    FontFamilies.cheltenham -> TypographyMetrics.Cheltenham
    FontFamilies.cheltenhamCondBold -> TypographyMetrics.CheltenhamCondBold
    FontFamilies.cheltenhamAlternate -> when (allCaps) {
        true -> TypographyMetrics.CheltenhamAllCaps
        false -> TypographyMetrics.Cheltenham
    }
    FontFamilies.franklin -> when (allCaps) {
        true -> TypographyMetrics.FranklinAllCaps
        false -> TypographyMetrics.Franklin
    }
    FontFamilies.imperial -> TypographyMetrics.Imperial
    FontFamilies.karnak -> TypographyMetrics.Karnak
    FontFamilies.karnakCondBold -> TypographyMetrics.KarnakCondBold
    FontFamilies.karnakAlternate -> TypographyMetrics.Karnak
    else -> null
}
