/*
 * Holds a fixed set of Lottie animations, each pairing a lambda that chooses the raw composition
 * to load with a lambda that drives a LottieAnimatable through it. The spec lambda of new reads
 * the system theme, which is a composable call, so it must run in composition. The play lambdas
 * call the suspending animate, so they run in a coroutine.
 */
package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.foundation.isSystemInDarkTheme
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.peltador.android.designsystem.uicompose.utils.LottieAnimationDetail
import unnamed.R

object LottieAnimations {
    /**
     * The second animate starts only after the first has suspended through one full play. The
     * marker names must match markers inside dialog_anim.
     */
    val onboardingPlayTabDialog: LottieAnimationDetail = LottieAnimationDetail(
        {
            LottieCompositionSpec.RawRes(R.raw.dialog_anim)
        },
        { animatable, composition ->
            animatable.animate(composition)

            // Play once, then keep looping between the markers.
            animatable.animate(
                composition,
                iterations = LottieConstants.IterateForever,
                clipSpec = LottieClipSpec.Markers("loopBeginning", "loopEnding")
            )
        }
    )

    /**
     * Uses the same two-stage play as onboardingPlayTabDialog, so large_tooltip_anim needs the
     * same markers.
     */
    val onboardingPlayTabLargeTooltip: LottieAnimationDetail = LottieAnimationDetail(
        {
            LottieCompositionSpec.RawRes(R.raw.large_tooltip_anim)
        },
        { animatable, composition ->
            animatable.animate(composition)

            // Play once, then keep looping between the markers.
            animatable.animate(
                composition,
                iterations = LottieConstants.IterateForever,
                clipSpec = LottieClipSpec.Markers("loopBeginning", "loopEnding")
            )
        }
    )

    /**
     * Loops the whole composition without end, with no separate first play.
     */
    val new: LottieAnimationDetail = LottieAnimationDetail(
        {
            if (isSystemInDarkTheme()) {
                LottieCompositionSpec.RawRes(R.raw.new_anim_dark)
            } else LottieCompositionSpec.RawRes(R.raw.new_anim_light)
        },
        { animatable, composition ->
            animatable.animate(
                composition,
                iterations = LottieConstants.IterateForever
            )
        }
    )

    /** The waving hand beside a message's TIP kicker; it plays once. */
    val hand_wave: LottieAnimationDetail = LottieAnimationDetail(
        {
            LottieCompositionSpec.RawRes(R.raw.hand_wave)
        },
        { animatable, composition ->
            animatable.animate(composition)
        }
    )
}
