package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import unnamed.AppTheme
import com.peltador.android.libs.messagingarchitecture.composable.IconCloseTooltip as CloseButton

/** Draws [lottie] at its current progress. */
@Composable
fun LottieComposable(lottie: LottieAnimatable, modifier: Modifier = Modifier) {
    LottieAnimation(
        composition = lottie.composition,
        progress = { lottie.progress },
        modifier = modifier,
    )
}

/**
 * The animation across the top of a message, [topPadding] below the top edge, with the close
 * button over its top end corner.
 */
@Composable
fun LottieColumnComposable(lottie: LottieAnimatable, onClickClose: () -> Unit, topPadding: Dp) {
    Box(modifier = Modifier.fillMaxWidth()) {
        LottieComposable(
            lottie = lottie,
            modifier = Modifier.fillMaxWidth().padding(top = topPadding),
        )
        CloseButton(
            16.dp,
            0.dp,
            AppTheme.colorScheme.iconTint,
            onClickClose,
            Modifier
                .padding(top = topPadding, end = 32.dp)
                .align(Alignment.TopEnd),
        )
    }
}

/** The animation of a large tooltip, full width; a tap on it calls [onClick]. */
@Composable
fun MessageLottieAnimation(lottie: LottieAnimatable, onClick: () -> Unit) {
    LottieComposable(
        lottie = lottie,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    )
}
