/*
 * Registers the show page destination in the navigation graph. It draws the screen from the view
 * model's state and sends user intents back to the view model. While the lifecycle is at least
 * STARTED, it also collects the view model's one-off events and turns each one into navigation, a
 * snackbar, a save or unsave call, opening a URI, or a login prompt. Results from saving and
 * logging in return to the view model as new intents.
 */
package com.peltador.android.listen.implementation.showpage

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.peltador.android.listen.implementation.R
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.android.saved.SaveHandler
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.SaveOrigin
import kotlinx.coroutines.launch
import unnamed.LocalSnackbarUtil
import unnamed.SubauthClient

fun NavGraphBuilder.showPageRoute(
    navController: NavHostController,
    saveHandler: SaveHandler,
    subauthClient: SubauthClient,
) {
    composable<ListenTabRoutes.ShowPage> { entry ->
        val lifecycleOwner = LocalLifecycleOwner.current
        val snackbar = LocalSnackbarUtil.current
        val context = LocalContext.current
        val uriHandler = LocalUriHandler.current
        // Passing the back-stack entry scopes the view model to this destination's entry, so
        // recomposition reuses the same instance.
        val viewModel: ShowPageViewModel = hiltViewModel(entry)
        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition of the screen.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Login runs in this composition-scoped coroutine, not in the collector, so the event loop
        // keeps collecting while the prompt is open, and a lifecycle stop does not cancel the
        // prompt.
        val loginScope = rememberCoroutineScope()

        ShowPageScreen(
            state = uiState,
            onIntent = viewModel::onIntent,
        )

        // Keyed on the lifecycle owner, so the collector is restarted only when the owner changes,
        // not on every recomposition.
        LaunchedEffect(lifecycleOwner) {
            // The block is cancelled on stop and started again on start, so events are not handled
            // by this collector while the screen is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sharedEvents.collect { uriEvent ->
                    when (uriEvent) {
                        is Headline.NavigateToListenFeed -> {
                            // Navigates to the feed only when J() on the controller returns false.
                            if (!navController.J()) {
                                navController.navigate(ListenTabRoutes.ListenFeed)
                            }
                        }

                        is Headline.Followed -> snackbar.showTextWithDuration(
                            text = context.getString(R.string.show_followed, uriEvent.value.trim()),
                        )

                        is Headline.Unfollowed -> snackbar.showTextWithDuration(
                            text = context.getString(R.string.show_unfollowed, uriEvent.value.trim()),
                        )

                        is Headline.SaveEpisode -> saveHandler.saveAsset(
                            asset = uriEvent.value,
                            saveOrigin = SaveOrigin.ARTICLE_FRONT,
                        ) {
                            // The handler's boolean result picks the intent: true sends
                            // SaveEpisode and false sends UnsaveEpisode, both with the asset's
                            // uri.
                            viewModel.onIntent(
                                if (it) {
                                    ShowPageIntent.SaveEpisode(uriEvent.value.uri)
                                } else {
                                    ShowPageIntent.UnsaveEpisode(uriEvent.value.uri)
                                },
                            )
                        }

                        is Headline.SaveShow -> saveHandler.unsaveAsset(
                            asset = uriEvent.value,
                            saveOrigin = SaveOrigin.ARTICLE_FRONT,
                        ) {
                            // Uses the same true/false mapping to intents as the episode branch,
                            // but after unsaveAsset.
                            viewModel.onIntent(
                                if (it) {
                                    ShowPageIntent.SaveEpisode(uriEvent.value.uri)
                                } else {
                                    ShowPageIntent.UnsaveEpisode(uriEvent.value.uri)
                                },
                            )
                        }

                        is Headline.WithPeriodMessage -> navController.navigate(
                            ListenTabRoutes.EpisodeDetailsPage(uriEvent.value),
                        )

                        is Headline.OpenUri -> {
                            uriHandler.openUri(uriEvent.value)
                        }

                        is Headline.Message -> {
                            snackbar.showResourceWithDuration(
                                resourceId = uriEvent.value,
                            )
                        }

                        is Headline.LoginToFollow -> {
                            loginScope.launch {
                                // Suspends until the login prompt returns a value.
                                val uri = subauthClient.presentLoginWithPrompt(
                                    activityContext = context,
                                    regiInterface = RegiInterface.REGI_FOLLOW,
                                    promptMessage = "Follow Log In Prompt",
                                )
                                // Loaded is sent with the event's value only if the client accepts
                                // the returned value; otherwise nothing else happens.
                                if (subauthClient.canHandle(uri)) {
                                    viewModel.onIntent(ShowPageIntent.Loaded(uriEvent.value))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
