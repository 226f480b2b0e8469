/*
 * Shows a looping loading animation while the view model runs its gate, then navigates on once the
 * state becomes Exit. The screen composable collects state, starts one-time effects for the gate
 * and tracking, and hands drawing to a stateless content composable.
 */
package com.peltador.android.onboarding.compose.freemonth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.utils.DeviceUtils
import unnamed.OnboardingSpacing as Dimens
import unnamed.R

@Composable
fun FreeMonthRedemptionScreen(
    viewModel: FreeMonthRedemptionViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Each Unit-keyed effect starts once when the screen enters composition and is cancelled when
    // it leaves, so recomposition never restarts the gate or repeats tracking.
    LaunchedEffect(Unit) { viewModel.runGate() }
    LaunchedEffect(Unit) {
        viewModel.trackPage()
        viewModel.trackImpression()
    }
    // Keyed on uiState, this effect restarts on every new state, but navigation is only requested
    // when that state is Exit.
    LaunchedEffect(uiState) {
        if (uiState is FreeMonthState.Exit) {
            viewModel.navigateAfterSplash()
        }
    }

    // The content reads no state, so the same animation shows for every state until navigation
    // happens.
    FreeMonthRedemptionContent()
}

@Composable
internal fun FreeMonthRedemptionContent() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.free_month_entitlement_loading),
    )
    val logoDescription = stringResource(R.string.free_month_redemption_logo_content_description)
    // Only large screens cap the animation width.
    val contentMaxWidth =
        if (DeviceUtils.isTablet(LocalContext.current)) ContentMaxWidth else Dp.Infinity
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.horizontalPadding)
                .testTag("onboarding_free_month_redemption_screen"),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            modifier =
                Modifier
                    .then(
                        if (contentMaxWidth != Dp.Infinity) {
                            Modifier.widthIn(max = contentMaxWidth)
                        } else {
                            Modifier
                        },
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription = logoDescription
                    },
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillWidth,
            clipToCompositionBounds = false,
        )
    }
}

/**
 * Width cap read only when DeviceUtils reports a tablet.
 */
private val ContentMaxWidth = 272.dp
