/*
 * Renders the paywall panel from a PaywallState and picks its sizing for each screen type. The
 * view-model overload collects the model's state and forwards it to the stateless overload,
 * wrapping the subscribe callback so the chosen config is tracked before onSelected runs. The
 * stateless overload maps each state to UI: Error triggers onRetry, Loading draws nothing, and
 * Success draws icons, a header, a call-to-action button and, in the phone layout, a footer, and
 * reports an impression after a short delay. rememberPaywallLayoutParams builds the width
 * fraction, alignment and vertical padding that the panel reads from layoutParams.
 */
package com.peltador.android.growthui.paywall.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.layout.ScreenType
import com.peltador.android.growthui.paywall.PaywallState
import com.peltador.android.growthui.paywall.PaywallViewModel
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.EmphasisButton
import kotlinx.coroutines.delay
import unnamed.PaywallConfig
import unnamed.PaywallFooter
import unnamed.PaywallFooterDefaults
import unnamed.PaywallIcons
import unnamed.PaywallLayoutParams
import unnamed.TplColors
import unnamed.TplExtendedColor
import unnamed.TplTheme
import unnamed.getTextStyle
import unnamed.screenType

// Background color of the paywall panel
val paywallTokens = TplExtendedColor(
    lightColor = TplColors.getSwatch14().lightColor,
    darkColor = TplColors.getSwatch15().darkColor
)

/**
 * Stateful entry point; the model comes from hiltViewModel() unless a caller supplies one.
 */
@Composable
fun PaywallLayout(
    onSelected: () -> Unit,
    onRetry: () -> Unit,
    model: PaywallViewModel = hiltViewModel(),
    layoutParams: PaywallLayoutParams
) {
    // Each new state published by the view model recomposes the panel.
    val uiState by model.uiState.collectAsState()

    // On every tap, trackConfig receives the config before onSelected is called.
    PaywallLayout(
        state = uiState,
        layoutParams = layoutParams,
        onSubscribe = { config ->
            model.trackConfig(config)
            onSelected()
        },
        onRetry = onRetry,
        onImpression = model::sendImpressionEvent
    )
}

@Composable
fun PaywallLayout(
    state: PaywallState,
    layoutParams: PaywallLayoutParams,
    onSubscribe: (PaywallConfig) -> Unit,
    onRetry: () -> Unit,
    onImpression: () -> Unit
) {
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val subscriptionDetailStringResource = stringResource(id = R.string.view_subscription_details_accessibility_info)

    when (state) {
        is PaywallState.Error -> {
            // Keyed on Unit, so it runs once per entry into Error, not on every recomposition.
            LaunchedEffect(Unit) {
                onRetry()
            }
        }

        is PaywallState.Loading -> {
        }

        is PaywallState.Success -> {
            val config = state.config

            // Runs once per entry into Success; if the state leaves Success within the 500 ms, the
            // effect is cancelled and no impression is sent.
            LaunchedEffect(Unit) {
                delay(500)
                onImpression()
            }

            // Vertical padding is taken from maxBoxWidthDp: 0.dp on phones, half of tabletWidthDp
            // on tablets. Because padding precedes background in the chain, that padded band is
            // not filled with the panel color.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth(layoutParams.widthFraction)
                    .padding(vertical = layoutParams.maxBoxWidthDp)
                    .background(paywallTokens.current)
            ) {
                // icons when present, otherwise spacing between top and text
                if (!config.icons.isNullOrEmpty()) {
                    PaywallIcons(
                        modifier = Modifier.padding(start = 36.dp, top = 32.dp, end = 36.dp, bottom = 16.dp),
                        icons = config.icons,
                        iconSpacing = 20.dp
                    )
                } else {
                    // Null and empty icon lists both land here, keeping the header 32.dp from the
                    // top to match the icons' top padding.
                    Spacer(Modifier.height(32.dp))
                }

                // Marked as a heading so screen readers can jump to it.
                Text(
                    text = config.header,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .semantics { heading() },
                    color = TplTheme.colors.textPrimary.current,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp,
                    style = TplTheme.typography.headline
                )

                Spacer(Modifier.height(32.dp))

                // CTA button
                EmphasisButton(
                    onClick = { onSubscribe(config) },
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .semantics {
                            // Gives accessibility services a button role and the
                            // subscription-details label for the click action; the tap itself
                            // still goes to onClick above.
                            role = Role.Button
                            onClick(label = subscriptionDetailStringResource, action = null)
                        },
                    size = ButtonSize.Standard,
                    content = {
                        Text(
                            text = config.buttonText,
                            textAlign = TextAlign.Center,
                            lineHeight = 21.sp,
                            style = getTextStyle(TplTheme.typography.body),
                        )
                    }
                )

                Spacer(Modifier.height(40.dp))

                // bottom content only in the phone layout
                if (layoutParams.alignment == Alignment.BottomCenter) {
                    // Only the phone params use BottomCenter, so the tablet layout never shows the
                    // footer.
                    PaywallFooter(PaywallFooterDefaults.style)
                }
            }
        }
    }
}

/**
 * tabletWidthDp matters only on tablets, and its default of 0 gives them no vertical padding.
 */
@Composable
fun rememberPaywallLayoutParams(
    orientation: Int,
    tabletWidthDp: Int = 0
): PaywallLayoutParams {
    // Read outside remember and passed as a key, so a change of screen type rebuilds the params.
    val type = screenType()
    // Recomputed when type, orientation or tabletWidthDp changes.
    return remember(type, orientation, tabletWidthDp) {
        // This when is the remember result, so it must cover every ScreenType; a new screen type
        // needs its own branch.
        when (type) {
            ScreenType.PHONE -> PaywallLayoutParams(
                widthFraction = 1f,
                alignment = Alignment.BottomCenter,
                maxBoxWidthDp = 0.dp
            )

            ScreenType.TABLET -> {
                // The division is on a float Dp, so 800 gives 400.dp and 801 gives 400.5.dp rather
                // than truncating.
                val padding = tabletWidthDp.dp / 2
                // Any orientation value other than 0 or 1 gets the narrower 0.36 fraction; 0 and 1
                // both get 0.55.
                if (orientation != 0 && orientation != 1) {
                    PaywallLayoutParams(
                        widthFraction = 0.36f,
                        alignment = Alignment.Center,
                        maxBoxWidthDp = padding
                    )
                } else {
                    PaywallLayoutParams(
                        widthFraction = 0.55f,
                        alignment = Alignment.Center,
                        maxBoxWidthDp = padding
                    )
                }
            }
        }
    }
}
