/*
 * Shows a single-play Lottie intro animation centred on the screen and reports when the intro is
 * over. IntroAnimationScreen passes the navigation handler's dismiss as the callback to
 * IntroAnimationContent. That callback runs when playback is seen to reach its end, and also when
 * a six-second timer started on first composition runs out.
 */
package com.peltador.android.onboarding.compose.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import unnamed.OnboardingNavHandler
import unnamed.R.raw as RawIds
import unnamed.StringIds2

@Composable
internal fun IntroAnimationScreen(navHandler: OnboardingNavHandler = hiltViewModel()) {
  IntroAnimationContent(navHandler::dismiss)
}

@Composable
internal fun IntroAnimationContent(onAnimationsComplete: () -> Unit) {
  val composition by
    rememberLottieComposition(LottieCompositionSpec.RawRes(RawIds.onboarding_intro_animation))

  // With iterations = 1 the animation plays once and then stays at its last frame, so isAtEnd
  // stays true.
  val animationState = animateLottieCompositionAsState(composition, iterations = 1)
  var hasStartedPlaying by remember { mutableStateOf(false) }
  // Re-runs whenever either flag changes. Completion counts only after isPlaying has been seen
  // true, so an end state reported before playback ever started does not trigger the callback.
  LaunchedEffect(animationState.isPlaying, animationState.isAtEnd) {
    if (animationState.isPlaying) {
      hasStartedPlaying = true
    } else if (hasStartedPlaying && animationState.isAtEnd) {
      onAnimationsComplete.invoke()
    }
  }
  // Fallback: finish the intro after a fixed timeout even if the animation never completes
  LaunchedEffect(Unit) {
    // Counts from first composition, including the time spent loading the composition.
    delay(6000L)
    onAnimationsComplete.invoke()
  }
  // Screen readers announce this title for the whole screen, because the animation itself is
  // hidden from accessibility.
  val title = stringResource(StringIds2.onboarding_intro_animation_a11y_title)
  Box(
    modifier =
      Modifier.fillMaxSize()
        .testTag("onboarding_intro_animation_screen")
        .semantics { contentDescription = title },
    contentAlignment = Alignment.Center
  ) {
    LottieAnimation(
      composition = composition,
      progress = { animationState.progress },
      modifier = Modifier.heightIn(max = AnimationHeight).semantics { hideFromAccessibility() },
    )
  }
}

/**
 * Caps the animation's height; its width is left to the composable.
 */
private val AnimationHeight = 208.dp
