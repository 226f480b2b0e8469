/*
 * Shows the first onboarding prompt inside a bottom sheet: a title, a description, a looping
 * Lottie animation and a get-started button over a gradient fade. An impression is reported once
 * when the composable enters composition, and the sheet's dismiss and close callbacks are passed
 * straight through to BottomSheet. Tapping the button sets a local completed flag. That flag makes
 * the column grow from 85% to full height while the content fades out, and after a short delay
 * control passes to onGetStartedClick. The caller's scope runs this click sequence.
 */
package com.peltador.android.features.you.youtab.composable.onboarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.designsystem.uicompose.composable.BottomSheet
import com.peltador.android.designsystem.uicompose.composable.Button
import com.peltador.android.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.R

@Composable
internal fun OnboardingInitialPrompt(
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    onGetStartedClick: () -> Unit,
    sendOnboardingInitialPageImpression: () -> Unit,
    modifier: Modifier = Modifier,
    sendOnOnboardingInitialCloseInteraction: () -> Unit,
) {
    // Keyed on Unit, so the impression is sent once each time the prompt enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { sendOnboardingInitialPageImpression() }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_lottie))
    // Only ever set to true here and never reset; remember ties it to this composition, so a fresh
    // entry starts at false.
    var completed by remember { mutableStateOf(false) }
    // Used as the fillMaxHeight fraction: 0.85 before the click, animating to 1 after, so the
    // sheet grows to the full height the parent offers.
    val screenHeight by animateFloatAsState(targetValue = if (completed) 1f else 0.85f, label = "screenHeight")
    // Animates from 1 to 0 on the same trigger, so the content fades out while the sheet grows.
    val alpha by animateFloatAsState(targetValue = if (completed) 0f else 1f, label = "alpha")
    Column(
        modifier = modifier
            .fillMaxHeight(screenHeight)
            .background(AppTheme.colors.surface),
        horizontalAlignment = Alignment.Start,
    ) {
        // The alpha applies to this whole box, so the texts, animation and button fade together
        // while the outer column's surface background stays visible.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .fillMaxSize(),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both callbacks go to BottomSheet, which decides which gesture fires which one.
                BottomSheet(onDismiss = onDismiss, onClose = sendOnOnboardingInitialCloseInteraction)
                Text(
                    text = stringResource(id = R.string.onboarding_prompt_title),
                    modifier = Modifier.padding(top = 20.dp, bottom = 14.dp),
                    style = AppTheme.typography.headline,
                )
                Text(
                    text = stringResource(id = R.string.onboarding_prompt_description),
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .padding(bottom = 4.dp),
                    style = AppTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
                // weight(1f) gives this box all the height left below the two texts, so it shrinks
                // or grows as screenHeight animates.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The animation is made as wide as the device screen in dp, and FillWidth
                    // scales it to that width. Because unbounded is false, wrapContentSize keeps
                    // it inside the box's constraints, pinned to the top. IterateForever keeps it
                    // looping for as long as it is shown.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .wrapContentSize(align = Alignment.TopCenter, unbounded = false)
                            .width(DeviceUtils.screenWidthDp(LocalContext.current).dp)
                            .align(Alignment.TopCenter),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.FillWidth,
                    )
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                    ) {
                        // A 200 dp gradient from transparent to the surface colour, so the bottom
                        // of the animation blends into the button area instead of ending at a hard
                        // edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            AppTheme.colors.surface,
                                        ),
                                    ),
                                ),
                        )
                        // This solid surface background hides any animation that still reaches
                        // down behind the button.
                        Column(
                            modifier = Modifier
                                .background(AppTheme.colors.surface),
                        ) {
                            Button(
                                stringResource(id = R.string.onboarding_get_started_button),
                                Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 56.dp),
                                AppTheme.typography.button,
                                onClick = {
                                    // Expand the sheet and fade its content briefly before continuing
                                    scope.launch {
                                        // Changing this flag retargets both animateFloatAsState
                                        // values, so the height and the fade start moving
                                        // together.
                                        completed = true
                                        // Waits 100 ms so the grow and fade have begun before the
                                        // next step takes over.
                                        delay(100)
                                        onGetStartedClick()
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
