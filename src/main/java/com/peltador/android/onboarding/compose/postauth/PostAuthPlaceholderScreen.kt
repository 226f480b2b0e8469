/*
 * Shows an empty full-screen box and, when it first enters composition, asks the view model to
 * start the post-auth activity with the offer id it picks.
 */
package com.peltador.android.onboarding.compose.postauth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.growthui.postauth.PostAuthActivity

@Composable
fun PostAuthPlaceholderScreen(
    model: PostAuthPlaceholderViewModel = viewModel()
) {
    val context = LocalContext.current

    // A Unit key means this runs only when the composable enters composition, not on
    // recomposition; the view model's flag also stops a second start if it re-enters.
    LaunchedEffect(Unit) {
        model.launchIfNeeded { id ->
            PostAuthActivity.start(context, id)
        }
    }

    Box(modifier = Modifier.fillMaxSize())
}
