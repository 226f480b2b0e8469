/*
 * Draws the interests area for one target state of an animated content transition, choosing
 * logged-out, loaded or onboarding content. The class holds the view model, tab state, save
 * handler and interests download state, and its composable invoke is called with each target
 * state. Loaded content takes its interests straight from the target state. Onboarding content is
 * read from the current interests download data instead, and only when the view model reports
 * loaded interests.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.peltador.android.R
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.features.you.youtab.YouInterestsState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.saved.SaveHandler

private class YourInterestsAnimatedContent(
    private val viewModel: YouScreenViewModel,
    private val state: YouTabState,
    private val saveHandler: SaveHandler,
    private val interestsState: State<DownloadState<*>>,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: YouInterestsState,
    ) {
        // animatedContentScope is not used here; only targetState picks the branch, and states not
        // listed draw nothing.
        when (targetState) {
            YouInterestsState.LoggedOut -> {
                LoggedOutContent(
                    viewModel.loggedOutState(),
                    interestsTitle = stringResource(id = R.string.interests_logged_out_title),
                )
            }

            is YouInterestsState.Loaded -> {
                interestsContent(
                    state,
                    targetState.interests,
                    viewModel,
                    saveHandler,
                )
            }

            is YouInterestsState.OnBoarding -> {
                if (viewModel.hasLoadedInterests()) {
                    // The as? cast gives null when the download data is not an OnBoarding value,
                    // and then the let block draws nothing.
                    val data = (interestsState.value.data as? YouInterestsState.OnBoarding)
                    data?.let {
                        onBoardingContent(
                            viewModel,
                            it.data,
                        )
                    }
                } else {
                    // With no loaded interests, onboarding is ended instead of shown. This runs once
                    // each time this branch enters composition.
                    LaunchedEffect(targetState) {
                        viewModel.finishOnBoarding()
                    }
                }
            }

            else -> Unit
        }
    }
}
