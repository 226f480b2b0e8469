/*
 * Shows a full-screen splash with a nameplate image, the current date and, when days remain, a
 * number that counts down to the days left, then fades out and reports completion.
 * FreeMonthSplashScreen owns the timing: a LaunchedEffect sets boolean flags in stages, each flag
 * moves an animated value toward a new target, and those values are passed to
 * FreeMonthSplashContent, which only lays them out. While shown, the content takes every touch so
 * nothing underneath reacts. The onSplashComplete callback runs when the effect finishes or is
 * cancelled.
 */
package com.peltador.android.splash

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.delay

import unnamed.Dimens
import unnamed.FontFamilyProvider
import unnamed.TplColors
import unnamed.toColor as composeColor

/**
 * How far the centered column rises when the date appears; it is applied as a negative y offset.
 */
val logoOffsetSize = 20.dp
/**
 * Caps the nameplate width; on narrower screens the image takes the full available width instead.
 */
val nameplateMaxWidth = 310.dp
/**
 * The locale is read once, when this value is first initialized, so later locale changes do not
 * affect day and month names.
 */
private val dateFormatter =
    DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.getDefault())

private val dateTextStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamilyProvider.bodyFamily(),
    textAlign = TextAlign.Center,
    lineHeight = 24.sp,
)

/**
 * The count and caption share a size and line height so they stack evenly; the count differs only
 * in its bold display font.
 */
private val daysCountTextStyle = TextStyle(
    fontSize = 30.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamilyProvider.displayFamily(),
    textAlign = TextAlign.Center,
    lineHeight = 36.sp,
)

private val captionTextStyle = TextStyle(
    fontSize = 30.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamilyProvider.bodyFamily(),
    textAlign = TextAlign.Center,
    lineHeight = 36.sp,
)

/**
 * Stateless layout: every animated value arrives as a parameter. daysCount is the number shown at
 * this frame, totalDays is the final number, and logoOffset is a dp amount passed as a plain
 * Float.
 */
@Composable
fun FreeMonthSplashContent(
    daysCount: Int,
    totalDays: Int,
    showDaysLeft: Boolean,
    enterAlpha: Float,
    logoOffset: Float,
    dateAlpha: Float,
    modifier: Modifier = Modifier,
) {
    // Formatted once for as long as this composable stays in composition, so the text does not
    // change if the screen stays up past midnight.
    val currentDate = remember { LocalDate.now().format(dateFormatter) }
    val textColor = TplColors.swatch01.composeColor()

    Box(
        modifier = modifier
            .fillMaxSize()
            // Consume all pointer events so touches don't pass through the splash screen.
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    // The loop never exits by itself; it ends when the pointer input coroutine is
                    // cancelled as the node leaves composition.
                    while (true) {
                        val event = awaitPointerEvent()
                        event.changes.forEach { it.consume() }
                    }
                }
            }
            .background(TplColors.swatch14.composeColor())
            .padding(horizontal = Dimens.screenHorizontalPadding, vertical = 0.dp)
    ) {
        // Center content
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .offset(y = logoOffset.dp)
                .alpha(enterAlpha),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.splash_nameplate),
                contentDescription = stringResource(R.string.free_month_splash_logo_content_description),
                modifier = Modifier
                    .widthIn(max = nameplateMaxWidth)
                    .fillMaxWidth(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )

            // Its visible alpha is dateAlpha times the column's enterAlpha times the outer dismiss
            // alpha.
            Text(
                text = currentDate,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.dateTopPadding)
                    .alpha(dateAlpha),
                color = textColor,
                style = dateTextStyle
            )
        }

        if (showDaysLeft) {
            // Screen readers get the final total plus the caption as one label, because
            // clearAndSetSemantics below replaces the children's semantics and hides each
            // intermediate count.
            val daysLeftDescription =
                pluralStringResource(R.plurals.free_month_splash_days_count, totalDays, totalDays) + " " +
                    stringResource(R.string.free_month_splash_days_caption)

            // Bottom days remaining
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = Dimens.daysBottomPadding)
                    .alpha(enterAlpha)
                    .clearAndSetSemantics {
                        contentDescription = daysLeftDescription
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Box is as large as the larger of its two texts, so its width changes
                    // only when the counting text is wider than the final one.
                    Box(contentAlignment = Alignment.Center) {
                        // Invisible copy of the final count reserves its size while counting.
                        Text(
                            text = pluralStringResource(R.plurals.free_month_splash_days_count, totalDays, totalDays),
                            modifier = Modifier.alpha(0f),
                            color = textColor,
                            style = daysCountTextStyle
                        )

                        Text(
                            text = pluralStringResource(R.plurals.free_month_splash_days_count, daysCount, daysCount),
                            color = textColor,
                            style = daysCountTextStyle
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.free_month_splash_days_caption),
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    style = captionTextStyle
                )
            }
        }
    }
}

/**
 * Runs the splash sequence. A daysCount of zero or less hides the counter and takes the path
 * without counting.
 */
@Composable
fun FreeMonthSplashScreen(
    daysCount: Int,
    onSplashComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val showDaysLeft = daysCount > 0
    // Each flag only goes from false to true, and only inside the effect below; each change starts
    // the animation that reads it.
    var visible by remember { mutableStateOf(false) }
    var countStarted by remember { mutableStateOf(false) }
    var dateVisible by remember { mutableStateOf(false) }
    var dismissed by remember { mutableStateOf(false) }


    val enterAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(1620),
        label = "splashEnterAlpha"
    )

    val dismissAlpha by animateFloatAsState(
        targetValue = if (dismissed) 0f else 1f,
        animationSpec = tween(624),
        label = "splashDismissAlpha"
    )

    // Count down from at least a full month to the number of days left once counting starts.
    val totalMonth = 30
    // Example: daysCount 5 gives start 30, which counts down 30 to 5. daysCount 45 gives start 45,
    // so the number does not move.
    val startCount = maxOf(totalMonth, daysCount)
    val targetCount = if (countStarted) daysCount else startCount

    // The first frame shows startCount, because the animation starts at its first target.
    val animatedDays by animateIntAsState(
        targetValue = targetCount,
        animationSpec = tween(1600),
        label = "splashDaysCount"
    )

    val dateAlpha by animateFloatAsState(
        targetValue = if (dateVisible) 1f else 0f,
        animationSpec = tween(936),
        label = "splashDateAlpha"
    )

    // Shares the 936 ms length of the date fade, so the column rises while the date fades in.
    val logoOffset by animateDpAsState(
        targetValue = if (dateVisible) -logoOffsetSize else 0.dp,
        animationSpec = tween(936),
        label = "splashLogoOffset"
    )

    LaunchedEffect(Unit) {
        // Completion is always reported, also when the sequence fails or is cancelled.
        try {
            // Stage 1: make all content visible
            visible = true
            if (showDaysLeft) {
                // With days left the stages start at 0, 400, 1752 and 3600 ms, and the callback
                // runs at 4224 ms. The count starts at 400 ms and runs to 2000 ms, so the date
                // begins appearing before the count ends.
                delay(400L)

                // Stage 2: count down the days left
                countStarted = true
                delay(1352L)

                // Stage 3: show the date and hold
                dateVisible = true
                val extraHold = 248L.coerceAtLeast(0L)
                delay(1600L + extraHold)
            } else {
                // Matches the 1620 ms enter fade, so the date appears only after the content is
                // fully visible. This path ends at 4780 ms.
                delay(1620L)

                // Stage 2: show date only and hold
                dateVisible = true
                delay(2536L)
            }

            // Stage 4: fade out before completing
            dismissed = true
            // Waits exactly the 624 ms dismiss fade, so the screen is fully transparent before
            // completion is reported.
            delay(624L)
        } finally {
            // Also runs on cancellation, for example when the screen leaves composition early, so
            // callers can get the callback before the sequence has played out.
            onSplashComplete()
        }
    }

    // The dismiss fade is added to the caller's modifier, so it fades the whole content,
    // background included.
    FreeMonthSplashContent(
        daysCount = animatedDays,
        totalDays = daysCount,
        showDaysLeft = showDaysLeft,
        enterAlpha = enterAlpha,
        logoOffset = logoOffset.value,
        dateAlpha = dateAlpha,
        modifier = modifier.alpha(dismissAlpha)
    )
}
