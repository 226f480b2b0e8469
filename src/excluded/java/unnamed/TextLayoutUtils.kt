/*
 * Text layout helpers: one rounds a float dimension up to a whole number, and one returns the
 * existing TextLayoutSettings unchanged when every input matches it, otherwise builds new
 * settings.
 */
@file:JvmName("TextLayoutUtils")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import kotlin.math.ceil

/**
 * Rounds up before converting, so 10.2f gives 11 and 10.0f stays 10.
 */
fun ceilToInt(dimension: Float): Int = Math.round(ceil(dimension))

fun copyIfChanged(
    current: TextLayoutSettings,
    text: AnnotatedString,
    style: TextStyle,
    density: DensityConverter2,
    fontFamilyResolver: FontFamily.Resolver,
    softWrap: Boolean = true,
    weight: Int = FontWeightUtils.Defaults.initial(),
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<*>
) = if (current.text == text &&
    current.style == style &&
    current.softWrap == softWrap &&
    FontWeightUtils.isSame(current.weight, weight) &&
    current.maxLines == maxLines &&
    current.minLines == minLines &&
    current.density == density &&
    current.placeholders == placeholders &&
    current.fontFamilyResolver === fontFamilyResolver
) {
    current
} else {
    TextLayoutSettings(
        text,
        style,
        maxLines,
        minLines,
        softWrap,
        weight,
        density,
        fontFamilyResolver,
        placeholders
    )
}
