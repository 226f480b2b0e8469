/*
 * Supplies a preset that pairs a raw-resource Lottie spec with a callback that animates the loaded
 * composition.
 */
package com.peltador.android.designsystem.uicompose.utils

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.peltador.android.designsystem.R

object LottieAnimationDetailDefault {
    /**
     * Both arguments are lambdas, so nothing runs until a caller invokes them.
     */
    val icNew = LottieAnimationDetail(
        { LottieCompositionSpec.RawRes(R.raw.lottie_ic_new) },
        // Plays the composition a single time.
        { animatable, composition ->
            animatable.animate(composition, iterations = 1)
        },
    )
}
