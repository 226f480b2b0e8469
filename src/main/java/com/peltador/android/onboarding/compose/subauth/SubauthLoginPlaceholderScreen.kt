package com.peltador.android.onboarding.compose.subauth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Placeholder step for the subauth login. A [LaunchedEffect] asks the ViewModel to start the login;
 * the ViewModel's own one-time flag keeps the launch from repeating. The screen itself is an empty
 * full-size [Box].
 */
@Composable
internal fun SubauthLoginPlaceholderScreen(viewModel: SubauthLoginPlaceholderViewModel = viewModel()) {
    // The Unit key reruns the effect only when this screen re-enters composition, for example
    // after a configuration change.
    LaunchedEffect(Unit) { viewModel.launchIfNeeded() }
    Box(modifier = Modifier.fillMaxSize())
}
