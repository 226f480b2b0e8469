package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.peltador.android.onboarding.compose.OnboardingStep

/** Where the reader is in the counted onboarding steps: step [currentStep] of [totalSteps]. */
data class StepCounterState(
    val currentStep: Int,
    val totalSteps: Int,
)

/** "Step n of m", centred across the screen's width, under the top padding. */
@Composable
fun OnboardingStepCounter(state: StepCounterState, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.topPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.onboarding_step_counter, state.currentStep, state.totalSteps),
            color = TplColors.textPrimary.toColor(),
            textAlign = TextAlign.Center,
            style = TypographyTokens.label12,
        )
    }
}

/**
 * The counter for [step]: its place among the counted onboarding steps, of how many are counted.
 */
@Composable
fun OnboardingStepCounter(step: OnboardingStep, modifier: Modifier = Modifier) {
    val counted = OnboardingStep.getSteps().filter { it.counted }
    OnboardingStepCounter(StepCounterState(counted.indexOf(step) + 1, counted.size), modifier)
}
