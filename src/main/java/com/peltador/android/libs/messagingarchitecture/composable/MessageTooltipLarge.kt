package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.network.MessageImageRepository
import unnamed.AppTheme
import com.peltador.android.libs.messagingarchitecture.composable.IconCloseTooltip as CloseButton

/**
 * Draws a dimmed full-screen scrim, then a card anchored by dimension: an optional media
 * animation, the headline and body text, a close button when there is no media, and an optional
 * caller-supplied slot below the card. The scrim, the animation and the close button all invoke
 * onClick, and onDismiss reaches only the content slot.
 */
@Composable
fun MessageTooltipLarge(
    body: AnnotatedString,
    headline: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    dimension: DpOffset,
    rawAnimation: String?,
    messageAsset: Message.MediaAsset?,
    content: (@Composable (Modifier, () -> Unit) -> Unit)?,
) {
    // A null id means the BundledAnimation branch draws nothing; it also counts towards showing
    // the close button further down.
    val rawAnimationId = rememberResourceId(rawAnimation, "raw")
    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current
    // The asset path depends on the current dark-mode setting. A null messageAsset or a null path
    // gives a null img and skips the repository call. For RemoteAnimation the result is later used
    // as the Lottie URL.
    val img =
        messageAsset?.pathFor(isDarkMode = isDarkMode)?.let { MessageImageRepository.downloadImage(it, context) }

    // The scrim is emitted before the Layout, so it sits behind the card and takes clicks anywhere
    // outside it. It is the surface colour at 70% alpha.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(AppTheme.colorScheme.surface.copy(alpha = 0.7f))
            .fillMaxSize()
    )
    // The same value pads the Layout and is subtracted from dimension.x for the content slot. This
    // keeps the slot's left edge at the anchor: with dimension.x = 100dp, the slot gets 88dp of
    // start padding plus the outer 12dp, which totals 100dp.
    val horizontalPadding = 12.dp
    Layout(
        content = {
            Column {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = AppTheme.colorScheme.primary,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Only the two animation kinds render media, and a null or other asset
                        // adds nothing above the text.
                        when (messageAsset) {
                            is Message.MediaAsset.BundledAnimation -> {
                                rawAnimationId?.let { resId ->
                                    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
                                    val lottie = rememberLottieAnimatable()
                                    // Keyed on the composition, which is null until it loads. Once
                                    // it arrives, the effect restarts and loops the animation
                                    // forever from progress 0.
                                    LaunchedEffect(lottieComposition) {
                                        lottieComposition?.let {
                                            lottie.animate(
                                                composition = it,
                                                iterations = LottieConstants.IterateForever,
                                                initialProgress = 0f
                                            )
                                        }
                                    }

                                    MessageLottieAnimation(lottie, onClick)
                                }
                            }
                            is Message.MediaAsset.RemoteAnimation -> {
                                // A null img, from a missing path, leaves this branch empty.
                                img?.let { asset ->
                                    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Url(url = asset))
                                    val lottie = rememberLottieAnimatable()
                                    LaunchedEffect(lottieComposition) {
                                        lottieComposition?.let {
                                            lottie.animate(
                                                composition = it,
                                                iterations = LottieConstants.IterateForever,
                                                initialProgress = 0f
                                            )
                                        }
                                    }

                                    MessageLottieAnimation(lottie, onClick)
                                }
                            }
                            else -> {}
                        }

                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The 48dp end padding keeps the text clear of the close button, which
                            // is aligned to the top end of the same Box.
                            Column(
                                modifier = Modifier
                                    .padding(start = 32.dp, end = 48.dp, top = 32.dp)
                                    .align(Alignment.TopStart)
                            ) {
                                headline?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.padding(bottom = 4.dp),
                                        style = AppTheme.typography.titleMedium,
                                    )
                                }
                                // lineHeight scales with the style's font size, so 14sp text gets
                                // 18.2sp lines.
                                Text(
                                    text = body,
                                    modifier = Modifier.padding(end = 16.dp, bottom = 32.dp),
                                    style = AppTheme.typography.bodyMedium,
                                    lineHeight = AppTheme.typography.bodyMedium.fontSize * 1.3
                                )
                            }
                            //remove the close button if image is available
                            if (rawAnimationId == null && img == null) {
                                // Pressing the button runs the same onClick as the scrim, not
                                // onDismiss.
                                CloseButton(
                                    16.dp,
                                    0.dp,
                                    AppTheme.colorScheme.iconTint,
                                    onClick,
                                    Modifier
                                        .padding(start = 32.dp, end = 32.dp, top = 32.dp)
                                        .align(Alignment.TopEnd)
                                )
                            }
                        }
                    }
                }
                // The optional slot is drawn under the card inside the same Column, so it is
                // measured and placed together with the card.
                if (content != null) {
                    Surface(
                        modifier = Modifier.padding(start = dimension.x - horizontalPadding),
                        color = AppTheme.colorScheme.primary,
                    ) {
                        content(Modifier, onDismiss)
                    }
                }
            }
        },
        modifier = Modifier.padding(horizontal = horizontalPadding),
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The height of the tallest child, or 0 when there are none. It is used so that every
        // child shares one top offset.
        val maxHeight = placeables.maxByOrNull { it.height }?.height ?: 0
        // The layout claims the full incoming max size. As an example, with dimension.y = 400dp at
        // density 2 (800px) and a 300px-tall child, the child is placed at y = 500. If the child
        // is taller than the anchor offset, y becomes negative and the child extends above the
        // layout's top.
        layout(constraints.maxWidth, constraints.maxHeight) {
            // Bottom edge of the tallest child sits at the anchor's vertical offset
            placeables.forEach { it.place(0, dimension.y.roundToPx() - maxHeight) }
        }
    }
}
