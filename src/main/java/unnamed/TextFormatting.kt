/*
 * Provides text helpers that title-case words and turn key-marked spans into bold ranges of an
 * AnnotatedString.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import unnamed.Logger as ArcLogger

/**
 * Lowercases the whole string first, so "hELLO" becomes "Hello", not "HELLO".
 */
fun capitalize(str: String): CharSequence {
    return str
        .lowercase()
        .replaceFirstChar { it.titlecaseChar() }
}

@Composable
fun buildAnnotatedBoldString(string: String?, keyString: String = "**"): AnnotatedString {
    // Null input yields an empty AnnotatedString rather than null.
    if (string == null) return buildAnnotatedString { append("") }

    try {
        val cleanedString = string.replace(keyString, "")
        val parts = string.split(keyString)
        if (parts.size > 1) {
            // Offsets refer to the string with the key strings removed, so they accumulate.
            var end = 0
            // Parts are taken in (plain, bold) pairs, and a trailing odd part is dropped. For "a
            // **b** c" the parts are ["a ", "b", " c"], so start = 2 and end = 3, bolding "b" in
            // "a b c".
            val boldIndices = parts.windowed(2, 2).map {
                val (startStr, endStr) = it
                val start = end + startStr.length
                end = start + endStr.length
                start to end
            }
            return buildAnnotatedString {
                append(cleanedString)
                boldIndices.forEach { (start, end) ->
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )
                }
            }
        }
    } catch (e: Exception) {
        ArcLogger.logVerboseMessage("Could not annotate game card byline bolding format")
    }

    // Reached when no key string occurs or after an exception is logged, so the text is returned
    // with any markers intact.
    return buildAnnotatedString { append(string) }
}

fun formatTitleWords(
    string: String,
    separator: String = " "
): String {
    // Underscores become spaces before splitting, so "MY_TEAM" with the default separator gives
    // "My Team".
    return string.replace("_", " ", false).split(separator)
        .joinToString(separator = separator) { capitalize(it) }
}
