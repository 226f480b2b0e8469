/*
 * Wires the all-shows screen to its view model. It renders the view model's state, sends one
 * opening intent, and collects one-off events while the screen is at least STARTED. Those events
 * become navigation callbacks, snackbar messages or a login prompt. After a login that the client
 * accepts, it re-sends an intent carrying the show's URI.
 */
package com.peltador.android.shows.implementation.allshows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.R
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.launch
import unnamed.LocalSnackbarUtil
import unnamed.SubauthClient

@Composable
internal fun AllShowsRoute(
    onShowClick: (String) -> Unit,
    onBackClick: () -> Unit,
    subauthClient: SubauthClient,
    modifier: Modifier = Modifier,
    viewModel: AllShowsViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val snackbar = LocalSnackbarUtil.current
    val context = LocalContext.current
    // Login coroutines run in this composition scope rather than the event collector, so stopping
    // collection below STARTED does not cancel a pending login; leaving composition does.
    val loginScope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    AllShowsScreen(state, viewModel::onIntent, modifier)
    // Keyed on Unit, so the intent is sent once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(FullScreenSaleTakeoverUIState.LoadingEvent)
    }
    LaunchedEffect(lifecycleOwner) {
        // Collection is cancelled below STARTED and restarted on return, so events are not handled
        // while the screen is in the background.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { effect ->
                when (effect) {
                    is AllShowsEvent.OpenShowDetails -> onShowClick.invoke(effect.showUri)
                    is AllShowsEvent.Refresh -> onBackClick.invoke()
                    is AllShowsEvent.ShowError -> snackbar.showTextWithDuration(context.getString(effect.message))
                    is AllShowsEvent.Followed -> snackbar.showFormattedText(context.getString(R.string.shows_followed, effect.showName.trim()))
                    is AllShowsEvent.Unfollowed -> snackbar.showFormattedText(context.getString(R.string.shows_unfollowed, effect.showName.trim()))
                    is AllShowsEvent.SignInRequired -> {
                        // Prompt for login, then re-send the intent for this show once the user is logged in
                        loginScope.launch {
                            val loggedIn = subauthClient.requestLogin(context, regiInterface = RegiInterface.REGI_FOLLOW, campaignCode = "Follow Log In Prompt")
                            // If canHandle rejects the login result, nothing is re-sent and the
                            // follow attempt is dropped.
                            if (subauthClient.canHandle(loggedIn)) {
                                viewModel.onIntent(FullScreenSaleTakeoverUIState.Loading(effect.showUri))
                            }
                        }
                    }
                }
            }
        }
    }
}
