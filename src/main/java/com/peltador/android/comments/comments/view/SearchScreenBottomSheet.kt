/*
 * Shows comment search as a full-size bottom-sheet screen with a title bar, a search bar, the
 * results content, a snackbar host and two dialogs. Each change in the typed query is sent to the
 * ViewModel as an intent, and the ViewModel's result state feeds the title and the content.
 * One-off effects from the ViewModel come back through a collected flow and turn into dialog flags
 * or snackbars. The dialog state is kept in saveable local variables, and dismissing or confirming
 * a dialog resets it.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.R
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.comments.mvi.search.viewmodel.SearchViewEffect
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.SearchBar
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialog
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialog
import kotlinx.coroutines.launch
import unnamed.SpacingTokens

@Composable
fun SearchScreenBottomSheet(
    isLoggedIn: Boolean,
    isReadOnly: Boolean,
    onReply: (String, Long) -> Unit,
    onCommentClick: (Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarOffset: Float = 0f,
    searchViewModel: SearchCommentsViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, but this state is read only once here, to seed the
    // initial query.
    val searchState by searchViewModel.searchState.collectAsStateWithLifecycle()
    // The typed query starts from the ViewModel's query and survives configuration changes
    var query by rememberSaveable { mutableStateOf(searchState.query) }
    val searchResultState by searchViewModel.searchResultState.collectAsStateWithLifecycle()
    // The host is remembered across recompositions, so snackbars launched from the effect
    // collector queue on one host.
    val snackbarHostState = remember { SnackbarHostState() }
    // snackbarOffset is given in pixels and is converted using the current density. For example,
    // 84f at density 2.0 gives 42.dp, which is later negated to lift the snackbar by that amount.
    val snackbarOffsetDp = with(LocalDensity.current) { snackbarOffset.toDp() }
    // Both strings are resolved during composition because stringResource is composable and cannot
    // be called inside the effect collector's coroutine.
    val flagSuccessMessage = stringResource(R.string.flag_comment_success_message)
    val offlineMessage = stringResource(com.peltador.android.R.string.no_network_message)
    // Saveable, so an open flag dialog or error dialog is still shown after a configuration
    // change.
    var showFlagDialog by rememberSaveable { mutableStateOf(false) }
    var errorDialogMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Observe ViewEffects emitted by the ViewModel
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once when the screen enters composition and stops
        // when it leaves.
        searchViewModel.effect.collect { effect ->
            when (effect) {
                // Show the flag comment confirmation dialog
                SearchViewEffect.ShowFlagDialog -> showFlagDialog = true

                // Display a success message after flagging a comment
                SearchViewEffect.ShowFlagSuccessSnackbar -> launch {
                    // Launched as a child coroutine because showSnackbar suspends until the
                    // snackbar is dismissed, and awaiting it inline would stall collection of
                    // later effects.
                    snackbarHostState.showSnackbar(flagSuccessMessage)
                }

                // Display an offline message when network is unavailable
                SearchViewEffect.ShowOfflineSnackbar -> launch {
                    snackbarHostState.showSnackbar(offlineMessage)
                }

                // Display an error message from ViewModel
                is SearchViewEffect.ShowError -> errorDialogMessage = effect.message
            }
        }
    }

    // The Box layers the column, the snackbar host and any dialog over one another.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalCommentsTheme.current.backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is derived from both the current query text and the latest search results.
            BottomSheetTopBar(
                searchScreenTitle(query, searchResultState),
                onDismiss,
            )
            SearchBar(
                query,
                { newValue ->
                    query = newValue
                    // The local query is updated first so the field echoes the input. Non-blank
                    // text submits a search on every change, while blank text such as "   " clears
                    // the results instead of searching.
                    if (newValue.isNotBlank()) searchViewModel.handleIntent(
                        SearchIntent.SubmitSearchQuery(
                            newValue,
                        ),
                    ) else searchViewModel.handleIntent(
                        SearchIntent.ClearResult,
                    )
                },
                100,
                Modifier.padding(horizontal = SpacingTokens.horizontalPadding),
                {
                    searchViewModel.handleIntent(SearchIntent.SearchStarted)
                },
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Passing the same ViewModel instance means the content reads the same result state
            // that this screen observes.
            SearchScreenContent(
                isReadOnly,
                isLoggedIn,
                onReply,
                onCommentClick,
                onShare,
                vm = searchViewModel,
            )
        }
        // The negative y offset moves the snackbar up from the bottom edge by the converted
        // offset.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -snackbarOffsetDp),
            snackbar = { snackbarData -> Snackbar(snackbarData) },
        )
        if (showFlagDialog) {
            // Confirming hides the dialog before sending ConfirmFlagComment, so the dialog closes
            // whatever that intent produces.
            FlagCommentAlertDialog(
                onDismiss = { showFlagDialog = false },
                onConfirm = {
                    showFlagDialog = false
                    searchViewModel.handleIntent(SearchIntent.ConfirmFlagComment)
                },
            )
        }
        // A non-null message shows the error dialog, and a new ShowError effect replaces the
        // message. Dismissing the dialog sets the message back to null, which hides it.
        errorDialogMessage?.let { msg ->
            ErrorAlertDialog(
                msg,
                onDismiss = { errorDialogMessage = null },
            )
        }
    }
}
