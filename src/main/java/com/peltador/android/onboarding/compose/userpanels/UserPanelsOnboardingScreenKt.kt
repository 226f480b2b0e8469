/*
 * Renders the user-panels onboarding step in Jetpack Compose: a view-model-backed entry point
 * collects UI state and hands it, with the model's action methods, to a stateless scaffold. The
 * scaffold puts the continue and decide-for-me buttons in a bottom bar and the scrollable content
 * above them. The content measures its own height against the screen to decide whether scrolling
 * is enabled. It fades the illustration and option grid in once on first composition, and shows a
 * bottom shadow while more content lies below.
 */
package com.peltador.android.onboarding.compose.userpanels

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.OnboardingBottomBar
import unnamed.OnboardingColors
import unnamed.OnboardingScaffold
import unnamed.OnboardingScrollContentShadow
import unnamed.OnboardingSpacing
import unnamed.OnboardingStepCounter
import unnamed.R
import unnamed.StepCounterState
import unnamed.UserPanelOptionButton
import unnamed.UserPanelsOnboardingState
import unnamed.UserPanelsOptionGrid
import unnamed.headlineTextStyle
import unnamed.toColor

/**
 * Stateful entry point that takes a Hilt view model by default and passes its state and method
 * references to the stateless scaffold.
 */
@Composable
fun UserPanelsOnboardingScreen(
    model: UserPanelsOnboardingViewModel = hiltViewModel(),
    stepCounter: StepCounterState? = null,
) {
    // The state comes from the model's flow, so each new emission recomposes the scaffold with
    // fresh values.
    val uiState by model.uiState.collectAsState()
    UserPanelsOnboardingScaffold(
        state = uiState,
        onPanelClick = model::togglePanel,
        onContinue = model::onContinue,
        onDecideForMe = model::onDecideForMe,
        stepCounter = stepCounter,
    )
}

/**
 * Stateless layout, so it can be driven by any state and callbacks without a view model.
 */
@Composable
fun UserPanelsOnboardingScaffold(
    state: UserPanelsOnboardingState,
    onPanelClick: (String) -> Unit,
    onContinue: () -> Unit,
    onDecideForMe: () -> Unit,
    stepCounter: StepCounterState? = null,
) {
    // The scroll state is created here and passed down so the content can both scroll with it and
    // read whether more lies below.
    val scrollState = rememberScrollState()
    OnboardingScaffold(
        {
            OnboardingBottomBar {
                UserPanelOptionButton(state.isSubmitting, state.isDecideForMeEnabled, onContinue, onDecideForMe)
            }
        },
        {
            UserPanelsOnboardingContent(state, scrollState, onPanelClick, stepCounter)
        },
    )
}

@Composable
fun UserPanelsOnboardingContent(
    state: UserPanelsOnboardingState,
    scrollState: ScrollState,
    onPanelClick: (String) -> Unit,
    stepCounter: StepCounterState? = null,
) {
    val headlineStyle = headlineTextStyle()
    // The accessible headline is formatted with the literal 3 and the number of options, so with 8
    // options the arguments are (3, 8).
    val headlineA11y = stringResource(R.string.user_panels_headline_a11y, 3, state.options.size)
    // Both heights start at 0, so the content is not scrollable until the measurements below
    // report a taller content column.
    var containerHeight by remember { mutableIntStateOf(0) }
    var contentHeight by remember { mutableIntStateOf(0) }
    // Scrolling is only enabled when the content is taller than the screen.
    val isScrollable = contentHeight > containerHeight
    // The shadow shows only while scrolling is enabled and there is still content below the
    // current position.
    val showScrollShadow = isScrollable && scrollState.canScrollForward
    // The fade starts at 0 and animates linearly to 1 over 300 ms once the target is raised.
    var loadFadeInTarget by remember { mutableFloatStateOf(0f) }
    val loadFadeIn by animateFloatAsState(
        targetValue = loadFadeInTarget,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "userPanelsLoadFadeIn",
    )
    // Keyed on Unit, this runs once when the content first enters composition, so recompositions
    // do not restart the fade.
    LaunchedEffect(Unit) { loadFadeInTarget = 1f }
    // The Box fills the available space, so its measured height is the visible area used in the
    // scroll check.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerHeight = it.height }
            .testTag("onboarding_user_panels_screen"),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState, enabled = isScrollable)
                .padding(
                    start = OnboardingSpacing.horizontalPadding,
                    end = OnboardingSpacing.horizontalPadding,
                    bottom = OnboardingSpacing.bottomPadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height is read before the top padding is applied, so the measured value includes
            // that padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { contentHeight = it.height }
                    .padding(top = OnboardingSpacing.sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The bottom gap is added only without a step counter, because the counter brings
                // its own spacing below it. The fade is applied last.
                DynamicPanelsSelectionAnimatedIllustration(
                    state.heroPreselectedPanels,
                    state.hasSelectedPanels,
                    state.heroSelectedPanels,
                    state.hasSelectedPanels,
                    Modifier
                        .padding(bottom = if (stepCounter == null) OnboardingSpacing.sectionSpacing else 0.dp)
                        .alpha(loadFadeIn),
                )
                // The step counter appears only when the caller provides its state.
                if (stepCounter != null) {
                    OnboardingStepCounter(stepCounter, Modifier.padding(bottom = OnboardingSpacing.stepCounterSpacing))
                }
                // The headline is marked as a heading, and its spoken description replaces the
                // visible text. Width is capped at 326 dp and centred.
                Text(
                    text = stringResource(R.string.user_panels_headline),
                    modifier = Modifier
                        .widthIn(max = 326.dp)
                        .fillMaxWidth()
                        .padding(bottom = OnboardingSpacing.horizontalPadding)
                        .semantics {
                            heading()
                            contentDescription = headlineA11y
                        },
                    color = OnboardingColors.headlineText.toColor(),
                    textAlign = TextAlign.Center,
                    style = headlineStyle,
                )
                // The grid gets the option list, both ID sets and the selection flag. Clicks pass
                // a String to onPanelClick, which the screen wires to togglePanel. It fades in
                // with the illustration, while the headline does not.
                UserPanelsOptionGrid(
                    state.options,
                    state.preselectedPanelIds,
                    state.userSelectedPanelIds,
                    state.showSelections,
                    onPanelClick,
                    Modifier.fillMaxWidth().alpha(loadFadeIn),
                )
            }
        }
        // The shadow is drawn over the bottom edge of the Box and is hidden from accessibility
        // services.
        OnboardingScrollContentShadow(
            showScrollShadow,
            Modifier
                .align(Alignment.BottomCenter)
                .semantics { hideFromAccessibility() },
        )
    }
}
