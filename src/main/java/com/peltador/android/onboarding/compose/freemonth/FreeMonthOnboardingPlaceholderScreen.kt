/*
 * Plays a timed onboarding animation that announces a free period in days. The headline lines fade
 * in first, then the bold lines, then the day number counts up from 1 and slides up, and then a
 * footer appears; after a pause the whole screen fades out. One LaunchedEffect flips boolean state
 * flags in order, and each flag retargets an animate*AsState value that the layout reads as an
 * alpha, an offset or the displayed number. The public screen composable takes the day count from
 * its view model and wires two callbacks: impression tracking once all text is visible, and
 * completion after the fade-out.
 */
package com.peltador.android.onboarding.compose.freemonth

import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import com.peltador.android.utils.DeviceUtils
import unnamed.FontFamilyProvider
import unnamed.SpacingTokens
import unnamed.StringIds2
import unnamed.TplColors

// Initial vertical offset of the counting day number before it slides into place
private val daysOffsetDefault = 20.dp

/**
 * Tablets get 83 sp in landscape and 74 sp in portrait, and every other device gets 56 sp, which
 * is the base size both headline styles scale their line height from.
 */
@Composable
private fun freeMonthHeadlineFontSizeSp(): Float {
    val context = LocalContext.current

    val status = if (DeviceUtils.isTablet(context))
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) 83f  else 74f
    else 56f
    return status
}

/**
 * Line height keeps a 61.6/56 ratio at every size, so 74 sp gives 74/56*61.6 = 81.4 sp.
 */
@Composable
private fun freeMonthHeadlineBoldStyle(): TextStyle {
    val fontSizeSp = freeMonthHeadlineFontSizeSp()
    return TextStyle(
        fontSize = fontSizeSp.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamilyProvider.awesomeSerifFontFamily(),
        textAlign = TextAlign.Center,
        lineHeight = (fontSizeSp / 56f * 61.6f).sp
    )
}

/**
 * This style uses a tighter ratio, with line height smaller than font size: 56 sp gives 48.72 sp,
 * and 83 sp gives about 72.2 sp.
 */
@Composable
private fun freeMonthHeadlineLightStyle(): TextStyle {
    val fontSizeSp = freeMonthHeadlineFontSizeSp()
    return TextStyle(
        fontSize = fontSizeSp.sp,
        fontWeight = FontWeight(250),
        fontFamily = FontFamilyProvider.awesomeSerifFontFamily(),
        textAlign = TextAlign.Center,
        lineHeight = (fontSizeSp / 56f * 48.72f).sp
    )
}

/**
 * The footer size is fixed and does not scale with device or orientation, unlike the headlines.
 */
private val footerTextStyle = TextStyle(
    fontSize = 23.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamilyProvider.sfFontFamily(),
    textAlign = TextAlign.Center,
    lineHeight = 28.sp
)

/**
 * The LaunchedEffect is keyed on Unit, so the sequence and both callbacks run once per entry into
 * composition and do not restart if daysCount changes. A new daysCount still becomes the count
 * target.
 */
@Composable
internal fun FreeMonthOnboardingContent(
    daysCount: Int,
    onAnimationsComplete: () -> Unit,
    onAllTextShown: () -> Unit = {}
) {
    // Each flag starts false so the first frame shows no text. contentVisible starts true so the
    // screen stays opaque until the fade-out.
    var titleVisible by remember { mutableStateOf(false) }
    var boldVisible by remember { mutableStateOf(false) }
    var daysAnimationStarted by remember { mutableStateOf(false) }
    var footerVisible by remember { mutableStateOf(false) }
    var contentVisible by remember { mutableStateOf(true) }

    val titleAlpha by animateFloatAsState(
        targetValue = if (titleVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = "freeMonthTitleAlpha"
    )

    val boldAlpha by animateFloatAsState(
        targetValue = if (boldVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1100),
        label = "freeMonthBoldAlpha"
    )

    val footerAlpha by animateFloatAsState(
        targetValue = if (footerVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = "freeMonthFooterAlpha"
    )
    // The number starts at 1 and is interpolated through whole numbers up to daysCount over 600 ms
    // once the count begins. For example, 30 passes through intermediate values rather than
    // jumping.
    val daysCountAnimated by animateIntAsState(
        targetValue = if (daysAnimationStarted) daysCount else 1,
        animationSpec = tween(durationMillis = 600),
        label = "freeMonthDaysCount"
    )

    val daysCountOffset by animateDpAsState(
        targetValue = if (daysAnimationStarted) 0.dp else daysOffsetDefault,
        animationSpec = tween(durationMillis = 600),
        label = "freeMonthDaysOffset"
    )

    // Screen fade-out animation
    val screenAlpha by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = "freeMonthContentAlpha"
    )
    // Animation sequence
    LaunchedEffect(Unit) {
        // 1. Fade in the title lines
        delay(300)
        titleVisible = true

        // 2. Fade in the bold lines
        delay(1200)
        boldVisible = true

        // 3. Count up and slide in the day number, then show the footer
        delay(200)
        // The count starts at 1.7 s, while the bold fade (1.1 s, begun at 1.5 s) is still running.
        // The 600 ms count ends at 2.3 s, and the 1200 ms wait puts the footer at 2.9 s.
        daysAnimationStarted = true
        delay(1200)
        footerVisible = true
        delay(600)
        // This runs at 3.5 s, exactly when the footer's 600 ms fade ends, so every text is fully
        // opaque at this point.
        onAllTextShown()

        // 4. Keep all text on screen for a moment
        delay(1000)

        // 5. Start fade-out animation (0.6 seconds)
        contentVisible = false
        // The wait matches the 600 ms screen fade, so completion fires at about 5.1 s with the
        // screen transparent. If composition is left earlier, the coroutine is cancelled and any
        // pending callback never runs.
        delay(600)

        onAnimationsComplete()
    }

    // Main content

    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(screenAlpha)
            .padding(horizontal = SpacingTokens.screenHorizontalPadding)
            .testTag("onboarding_free_month_onboarding_placeholder_screen"),
    ) {
        // The 72 dp bottom padding lifts the centred headline block above the middle, leaving
        // space for the footer that is bottom-aligned in the same Box.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(bottom = 72.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title lines - fade in first
            Column(
                modifier = Modifier.alpha(titleAlpha),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringIds2.free_month_onboarding_access_line_1),
                    color = TplColors.swatch01.getComposeColor(),
                    style = freeMonthHeadlineLightStyle()
                )
                Text(
                    text = stringResource(StringIds2.free_month_onboarding_access_line_2),
                    color = TplColors.swatch01.getComposeColor(),
                    style = freeMonthHeadlineLightStyle()
                )
                Text(
                    text = stringResource(StringIds2.free_month_onboarding_access_line_3),
                    color = TplColors.swatch01.getComposeColor(),
                    style = freeMonthHeadlineLightStyle()
                )
            }

            // Bold lines - fade in second
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // This line and the day row share boldAlpha, so they fade in together. The count
                // and slide start 200 ms later.
                Text(
                    text = stringResource(StringIds2.free_month_onboarding_free_for),
                    modifier = Modifier.alpha(boldAlpha),
                    color = TplColors.swatch01.getComposeColor(),
                    style = freeMonthHeadlineBoldStyle()
                )

                // Day count: the suffix fades in while the number counts up and slides into place
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both numbers stack in this Box, and the invisible final value sets its size.
                    // CenterEnd pins shorter intermediate numbers to the right edge, so they stay
                    // next to the suffix and the row width does not change while counting.
                    Box(contentAlignment = Alignment.CenterEnd) {
                        // Invisible final value reserves the width of the counting number
                        Text(
                            text = daysCount.toString(),
                            modifier = Modifier.alpha(0f),
                            color = TplColors.swatch01.getComposeColor(),
                            style = freeMonthHeadlineBoldStyle()
                        )
                        // The offset moves the number 20 dp down and back to 0 without changing
                        // layout, so the suffix and the other lines stay still during the slide.
                        Text(
                            text = (daysCountAnimated).toString(),
                            modifier = Modifier
                                .offset(y = daysCountOffset)
                                .alpha(boldAlpha),
                            color = TplColors.swatch01.getComposeColor(),
                            style = freeMonthHeadlineBoldStyle()
                        )
                    }
                    Text(
                        text = stringResource(StringIds2.free_month_onboarding_days_suffix),
                        modifier = Modifier.alpha(boldAlpha),
                        color = TplColors.swatch01.getComposeColor(),
                        style = freeMonthHeadlineBoldStyle()
                    )
                }
            }
        }

        // The footer is a child of the outer Box rather than the Column, so its bottom alignment
        // is independent of the centred headline block.
        Text(
            text = stringResource(StringIds2.free_month_onboarding_footer),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = SpacingTokens.footerBottomPadding)
                .alpha(footerAlpha)
                .fillMaxWidth(),
            color = TplColors.swatch04.getComposeColor(),
            style = footerTextStyle
        )
    }
}

/**
 * The view model defaults to the one from viewModel() for the current owner. Page tracking runs in
 * its own Unit-keyed effect, so it fires once on entry, separately from the animation sequence.
 */
@Composable
fun FreeMonthOnboardingPlaceholderScreen(
    viewModel: FreeMonthOnboardingPlaceholderViewModel = viewModel()
) {
    LaunchedEffect(Unit) {
        viewModel.trackPage()
    }

    // The impression is tracked once all text has been shown (before fade-out)
    FreeMonthOnboardingContent(
        daysCount = viewModel.getFreeMonthDays(),
        onAnimationsComplete = viewModel::onAnimationsComplete,
        onAllTextShown = viewModel::trackImpression
    )
}
