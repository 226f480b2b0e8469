package com.peltador.android.comments.ui.view

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

/**
 * A composable that displays text similar to [androidx.compose.foundation.text.BasicText], but with a suffix
 * that is guaranteed to fit within the specified maximum number of lines. If the text is too long
 * to fit, it will be truncated to fit the suffix.
 * @param text The main text to display.
 * @param suffix A string text that is shown if the main text is too long to fit in [maxLines].
 * @param maxLines The maximum number of lines to display.
 * @param style The text style to apply to the text and the suffix.
 * @param modifier Modifier to be applied to the layout.
 * @param onFit Invoked when the main text fits without truncation.
 */
@Composable
fun CustomOverflowText(
    text: AnnotatedString,
    suffix: AnnotatedString,
    maxLines: Int,
    style: TextStyle,
    modifier: Modifier = Modifier,
    onFit: () -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()

    // Starts as the full text; the measure policy swaps in the truncated text once it knows the
    // real constraints.
    var displayedText by remember { mutableStateOf(text) }

    // Rebuilt whenever any input read during measuring changes, so the cut point is recomputed for
    // new text, suffix, style or line limit.
    val policy = remember(
        textMeasurer,
        text,
        style,
        maxLines,
        onFit,
        suffix,
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Measures the full text rather than the child, so the decision never depends on
                // an earlier truncation.
                val firstResult = textMeasurer.measure(
                    text = text,
                    style = style,
                    maxLines = maxLines,
                    constraints = constraints,
                )
                val hasOverflow =
                    firstResult.lineCount > maxLines || firstResult.hasVisualOverflow

                val newText: AnnotatedString = if (!hasOverflow) {
                    // Runs inside measurement, so it can fire on every layout pass where the text
                    // fits, not just once.
                    onFit()

                    text
                } else {
                    // Calculate the offset for the last line for the suffix, and trim it to fit the suffix
                    val lineIndex = (min(firstResult.lineCount, maxLines) - 1).coerceAtLeast(0)
                    // First guess: the end of the last allowed line minus the suffix length. For
                    // example, a line end of 120 with a 10-char suffix gives 110.
                    var offset =
                        (firstResult.getLineEnd(lineIndex) - suffix.length).coerceAtLeast(0)

                    // If it doesn't fit, step back exponentially and then use a binary search to find the best offset that will fit
                    val finalOffset = if (!fits(
                            textMeasurer = textMeasurer,
                            style = style,
                            maxLines = maxLines,
                            constraints = constraints,
                            text = text,
                            suffix = suffix,
                            offset = offset,
                        )
                    ) {
                        // Invariant: start is a prefix length that fits (-1 until one is found)
                        // and end is one that does not.
                        var start = -1
                        var end = offset
                        var multiplier = 1

                        while (start == -1) {
                            // Steps back 1, 2, 4, 8... characters. From 110 it tries 109, 108,
                            // 106, 102, 94, and so on.
                            val newOffset = (offset - multiplier).coerceAtLeast(0)
                            if (fits(
                                    textMeasurer = textMeasurer,
                                    style = style,
                                    maxLines = maxLines,
                                    constraints = constraints,
                                    text = text,
                                    suffix = suffix,
                                    offset = newOffset,
                                )
                            ) start = newOffset else end = newOffset

                            // Stops at zero so the loop ends even when the suffix alone overflows;
                            // start then stays -1.
                            if (newOffset == 0) break
                            multiplier *= 2
                        }

                        if (start != -1) {
                            // Narrows the gap until start and end are adjacent, leaving start as
                            // the longest prefix found to fit.
                            while (start + 1 < end) {
                                val mid = (start + end) / 2
                                if (fits(
                                        textMeasurer = textMeasurer,
                                        style = style,
                                        maxLines = maxLines,
                                        constraints = constraints,
                                        text = text,
                                        suffix = suffix,
                                        offset = mid,
                                    )
                                ) start = mid else end = mid
                            }
                            offset = start
                        }

                        // Falls back to the initial offset if no fitting offset was found
                        offset
                    } else {
                        // A first guess that fits is used as is; no longer prefix is tried.
                        offset
                    }

                    // Append the trimmed text and the suffix to the original text
                    val annotatedString = buildAnnotatedString {
                        // subSequence keeps the styles of the kept part of the text.
                        append(text.subSequence(0, finalOffset))
                        append(suffix)
                    }

                    annotatedString
                }

                // Writing only on change avoids invalidating the composition on every measure
                // pass.
                if (displayedText != newText) displayedText = newText

                // Expects exactly one child, the BasicText. It is placed at the origin and the
                // layout takes the child's size.
                return measurables[0].measure(constraints).run {
                    layout(width, height) {
                        this@run.placeRelative(0, 0)
                    }
                }
            }
        }
    }

    // Merging descendants exposes the text and suffix to accessibility as a single node.
    Layout(
        content = {
            BasicText(
                text = displayedText,
                style = style,
                maxLines = maxLines,
            )
        },
        modifier = modifier.semantics(mergeDescendants = true) {},
        measurePolicy = policy,
    )
}

/**
 * Reports whether the first offset characters plus the suffix lay out within maxLines and the
 * constraints.
 */
private fun fits(
    textMeasurer: TextMeasurer,
    style: TextStyle,
    maxLines: Int,
    constraints: Constraints,
    text: AnnotatedString,
    suffix: AnnotatedString,
    offset: Int,
): Boolean {
    val candidate = buildAnnotatedString {
        append(text.subSequence(0, offset))
        append(suffix)
    }

    val result = textMeasurer.measure(
        text = candidate,
        style = style,
        maxLines = maxLines,
        constraints = constraints,
    )

    // With maxLines set, extra lines show up as visual overflow, so this one flag covers both
    // height and line count.
    return !result.hasVisualOverflow
}
