package com.peltador.android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 * Sets one listener on the animator that runs [onStart] when the animation starts and [onEnd] when
 * it ends; it replaces any listener set before.
 */
fun ViewPropertyAnimator.addListener(
    onStart: (Animator) -> Unit = {},
    onEnd: (Animator) -> Unit = {},
): ViewPropertyAnimator = setListener(object : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) = onStart(animation)

    override fun onAnimationEnd(animation: Animator) = onEnd(animation)
})
