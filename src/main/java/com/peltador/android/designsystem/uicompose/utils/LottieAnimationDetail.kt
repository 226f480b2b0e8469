/*
 * Pairs a composable composition spec with a suspending animation routine and turns them into a
 * LottieAnimatable during composition: the composition loads first, then the routine is launched
 * or the first frame shown.
 */
package com.peltador.android.designsystem.uicompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.utils.composeutils.launchWhileStarted

data class LottieAnimationDetail(
    private val spec: @Composable () -> LottieCompositionSpec,
    val animation: suspend (LottieAnimatable, LottieComposition) -> Unit,
) {
    @Composable
    fun toLottieAnimatable(iterateForever: Boolean = true): LottieAnimatable? {
        val composition = rememberLottieComposition(spec()).value
        // Kept across recompositions, so callers get null while the composition is still loading.
        val initialAnimator = remember { mutableStateOf<LottieAnimatable?>(null) }
        if (composition == null) return initialAnimator.value
        // Reached only after the null check, so an animator exists only for a loaded composition.
        val animator = rememberLottieAnimatable()
        if (iterateForever) {
            launchWhileStarted(composition) { animation(animator, composition) }
        } else {
            // Shows the composition at its start without running the animation.
            LaunchedEffect(composition) { animator.snapTo(composition, 0f) }
        }
        // Stored in state so the returned value is the animator the effect above drives.
        initialAnimator.value = animator
        return initialAnimator.value
    }

    /** The animation as the message layouts take it; null until the composition has loaded. */
    @Composable
    fun composition(): LottieAnimatable? = toLottieAnimatable()
}
