/*
 * Shows the newsletters onboarding step: a view model's state flows into a stateless scaffold, and
 * user actions flow back out as callbacks. The scaffold pins a finish button in the bottom bar and
 * puts the scrollable content above it. The content is a header animation, an optional step
 * counter, a headline and one option row per newsletter. Taps on a row send its product code to
 * the view model's toggle method, and the finish button calls the view model's finish handler.
 */
package com.peltador.android.onboarding.compose.newsletters

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.onboarding.R
import com.peltador.android.onboarding.compose.OnboardingStep
import unnamed.AppTypography as TplTypography
import unnamed.ButtonMaxWidth
import unnamed.OnboardingBottomBar as BottomActionContainer
import unnamed.OnboardingNewslettersState as OnboardingNewslettersUiState
import unnamed.OnboardingScaffold as TplScaffold
import unnamed.OnboardingStepCounter
import unnamed.StepCounterState
import unnamed.Spacing as TplSpacing
import unnamed.TplColors as TplColorTokens
import unnamed.toColor

/**
 * The newsletters step in the form the onboarding nav graph calls: its view model, and the flow's
 * step counter, whose presence shows this step's counter.
 */
@Composable
fun OnboardingNewslettersScreen(
    viewModel: OnboardingNewslettersViewModel,
    onboardingState: StepCounterState?,
) = OnboardingNewslettersScreen(model = viewModel, step = OnboardingStep.Newsletters.takeIf { onboardingState != null })

/**
 * Falls back to a view model scoped by viewModel() and to no step. With a null step, no step
 * counter is drawn.
 */
@Composable
fun OnboardingNewslettersScreen(
    model: OnboardingNewslettersViewModel = viewModel(),
    step: OnboardingStep? = null,
) {
    // The by delegate reads the collected state, so every new value emitted by uiState recomposes
    // the scaffold below with the latest snapshot.
    val uiState by model.uiState.collectAsState()
    // Method references keep the scaffold and content free of view model types. They only see
    // plain state and lambdas.
    OnboardingNewslettersScaffold(
        uiState = uiState,
        onToggle = model::toggleNewsletter,
        onFinish = model::onFinish,
        step = step
    )
}

/**
 * Lays out the finish button in the bottom bar and the option list as the main content. Everything
 * it shows comes from its parameters.
 */
@Composable
private fun OnboardingNewslettersScaffold(
    uiState: OnboardingNewslettersUiState,
    onToggle: (String) -> Unit,
    onFinish: () -> Unit,
    step: OnboardingStep? = null,
) {
    TplScaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = TplSpacing.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomActionContainer {
                    // While isLoading is true, the button is disabled and shows its loading look.
                    // This blocks further onFinish calls until the state clears the flag.
                    EmphasisButton(
                        onClick = onFinish,
                        modifier = Modifier
                            .padding(horizontal = TplSpacing.extraLarge, vertical = TplSpacing.small)
                            .widthIn(max = ButtonMaxWidth)
                            .fillMaxWidth()
                            .testTag(stringResource(id = R.string.onboarding_newsletters_finish)),
                        enabled = !uiState.isLoading,
                        loading = uiState.isLoading
                    ) {
                        Text(text = stringResource(id = R.string.onboarding_newsletters_finish))
                    }
                }
            }
        },
        content = {
            OnboardingNewslettersContent(
                uiState = uiState,
                onToggle = onToggle,
                step = step
            )
        }
    )
}

@Composable
private fun NewslettersHeaderAnimation(
    modifier: Modifier = Modifier
) {
    // The asset is picked from the system dark theme setting. Because the spec is the remember
    // key, a theme change loads the other raw file.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isSystemInDarkTheme()) {
                R.raw.onboarding_newsletters_header_dark
            } else {
                R.raw.onboarding_newsletters_header_light
            }
        )
    )
    // Decorative animation, hidden from accessibility services
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .widthIn(max = 264.dp)
            .fillMaxWidth()
            .semantics { hideFromAccessibility() },
        iterations = LottieConstants.IterateForever
    )
}

/**
 * Builds the scrollable body. The header spacing depends on whether a step counter is present, and
 * each newsletter row reads its selected and enabled flags from uiState.
 */
@Composable
private fun OnboardingNewslettersContent(
    uiState: OnboardingNewslettersUiState,
    onToggle: (String) -> Unit,
    step: OnboardingStep? = null,
) {
    // Remembering the scroll state keeps the scroll position when uiState changes cause
    // recomposition.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("onboarding_newsletters_screen")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = TplSpacing.horizontalMargin, vertical = TplSpacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no step, the header keeps a small gap before the headline. With a step, the gap
            // is zero because the step counter below brings its own medium bottom padding.
            NewslettersHeaderAnimation(
                modifier = Modifier.padding(
                    top = TplSpacing.large,
                    bottom = if (step == null) TplSpacing.small else 0.dp
                )
            )
            // The counter appears only when a step is passed in. OnboardingNewslettersScreen
            // passes one only when onboardingState is non-null.
            step?.let {
                OnboardingStepCounter(it, modifier = Modifier.padding(bottom = TplSpacing.medium))
            }
            Text(
                text = stringResource(id = R.string.onboarding_newsletters_headline),
                modifier = Modifier
                    .widthIn(max = 326.dp)
                    .fillMaxWidth()
                    .padding(bottom = TplSpacing.horizontalMargin)
                    .semantics { heading() },
                color = TplColorTokens.textPrimary.toColor(),
                textAlign = TextAlign.Center,
                style = TplTypography.headline
            )
            // spacedBy adds large spacing between rows only, not before the first row or after the
            // last.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(TplSpacing.large)
            ) {
                // Rows follow the order of uiState.newsletters. Each row's selected and enabled
                // flags come from its productCode, and a tap passes that code to onToggle, so two
                // entries with the same code would show and toggle the same state.
                uiState.newsletters.forEach { newsletter ->
                    NewsletterOptionItem(
                        option = newsletter,
                        isSelected = uiState.isSelected(newsletter.productCode),
                        isEnabled = uiState.isEnabled(newsletter.productCode),
                        onClick = { onToggle(newsletter.productCode) }
                    )
                }
            }
        }
    }
}
