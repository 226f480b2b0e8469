package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The onboarding screens' layout: [content] fills the screen above a [bottomBar] that stays in
 * place however far the content scrolls.
 */
@Composable
fun OnboardingScaffold(
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TplColors.background.toColor()),
    ) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
        }
        bottomBar()
    }
}

/**
 * The onboarding screens' sticky bottom bar: a full-width column in the background colour, with
 * an inner column inset by the bottom bar's horizontal padding around [content].
 */
@Composable
fun OnboardingBottomBar(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TplColors.background.toColor()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.bottomBarHorizontalPadding()),
            content = content,
        )
    }
}

/** Spacing of the onboarding screens' content. */
object OnboardingSpacing {
    /** Inset of the content from the screen's sides, and the gap under a headline. */
    val horizontalPadding: Dp = 24.dp

    /** Space under the scrolling content, above the bottom bar. */
    val bottomPadding: Dp = 24.dp

    /** Space above a screen's illustration and between its sections. */
    val sectionSpacing: Dp = 32.dp

    /** Space under the step counter. */
    val stepCounterSpacing: Dp = 16.dp
}

/** Colours of the onboarding screens. */
object OnboardingColors {
    val headlineText: TPLSwatch get() = TplColors.headline
}

/** The onboarding screens' headline style. */
@Composable
fun headlineTextStyle(): TextStyle = TypographyTokens.heading32

/** The widest an onboarding screen's full-width button grows. */
val ButtonMaxWidth: Dp = 300.dp
