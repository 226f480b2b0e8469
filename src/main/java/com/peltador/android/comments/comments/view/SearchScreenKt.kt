/*
 * Builds the comment search screen: a scaffold whose top bar shows either a default title or a
 * results summary, and whose body holds a search bar, the results content and a snackbar host.
 * Search and result state are read from the view model as lifecycle-aware state, and one effect
 * collector is started that shows dialogs through the caller's callback and snackbars on the host
 * placed in the layout. Typing in the search bar updates a saveable query and sends submit or
 * clear intents to the view model. The helper functions at the end are the callbacks that the
 * collector and its dialogs use.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.search.state.SearchResultState
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.comments.ui.view.SearchBar
import unnamed.SpacingTokens as Dimens
import unnamed.R

@Composable
fun SearchScreen(
    confirmed: Boolean,
    showProgress: Boolean,
    onSearch: (String, Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    onOpenComment: (Long) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    model: SearchCommentsViewModel = hiltViewModel(),
    onShowAlertDialog: (PanelAlertDialog) -> Unit = {},
) {
    // Both flows are collected only while the lifecycle is at least started, so each new value
    // arrives as a recomposition.
    val searchState by model.searchState.collectAsStateWithLifecycle()
    val query = searchState.query
    // Seeded once from the view model's query and kept across configuration changes; later changes
    // to searchState.query do not overwrite it, and the search bar writes into it directly.
    var queryState = rememberSaveable { mutableStateOf(searchState.query) }
    val resultState by model.searchResultState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // This host, not the scaffold's own one, receives the effect snackbars, because it is passed
    // both to the collector and to the SnackbarHost in the layout.
    val snackbarHostState = remember { SnackbarHostState() }
    val flagSuccessMessage = stringResource(com.peltador.android.comments.R.string.flag_comment_success_message)
    val offlineMessage = stringResource(R.string.no_network_message)
    val genericErrorMessage = stringResource(R.string.generic_error_message)

    // Keyed on Unit, so collection starts once and is cancelled when the screen leaves
    // composition; the collector keeps the strings read on the first composition, and snackbars it
    // launches in this scope are cancelled along with it.
    LaunchedEffect(Unit) {
        model.effect.collect(
            SearchEffectCollector(
                onShowAlertDialog,
                this,
                model,
                snackbarHostState,
                flagSuccessMessage,
                offlineMessage,
                genericErrorMessage
            )
        )
    }

    val backgroundColor = LocalCommentsTheme.current.backgroundColor
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
        topBar = {
            SearchTopBar(query, onRefresh, onBack, resultState)
        },
        content = {
            SearchScreenLayout(
                snackbarHostState,
                queryState,
                model,
                showProgress,
                confirmed,
                onSearch,
                onOpenComment,
                onShare,
                modifier
            )
        }
    )
}

/**
 * Stacks the search bar above the results in a full-width box, with the snackbar host overlaid at
 * the bottom centre.
 */
@Composable
fun SearchScreenLayout(
    snackbarHostState: SnackbarHostState,
    queryState: MutableState<String>,
    model: SearchCommentsViewModel,
    confirmed: Boolean,
    showProgress: Boolean,
    onSearch: (String, Long) -> Unit,
    onOpenComment: (Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
        ) {
            SearchBar(
                queryState.value,
                { query ->
                    queryState.value = query
                    // Whitespace-only input such as "  " clears the results instead of searching,
                    // though the saveable query still keeps the raw text.
                    if (query.isNotBlank()) {
                        model.handleIntent(
                            SearchIntent.SubmitSearchQuery(
                                query
                            )
                        )
                    } else {
                        model.handleIntent(
                            SearchIntent.ClearResult
                        )
                    }
                },
                100,
                Modifier.padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding
                ),
                {
                    model.handleIntent(
                        SearchIntent.SearchStarted
                    )
                }
            )
            SearchScreenContent(
                confirmed,
                showProgress,
                onSearch,
                onOpenComment,
                onShare,
                modifier,
                model
            )
        }
        // Placed after the column in the box so snackbars are drawn over the results.
        SnackbarHost(
            snackbarHostState,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
}

@Composable
fun SearchTopBar(
    query: String,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    resultState: SearchResultState
) {
    // The default title stays until the query has at least two characters and loading has
    // finished: "a" keeps it, while "ab" with loading done shows the summary built from the result
    // comments.
    val title = if (query.length < 2 || resultState.isLoading) {
        stringResource(com.peltador.android.comments.R.string.search_comments)
    } else {
        buildSearchResultsString(resultState.comments)
    }
    DrawerTopBar(title, onBack, onBack = onRefresh)
}

/**
 * Passed as the flag dialog's dismiss action; it changes no state, so dismissing leaves the view
 * model untouched.
 */
internal fun dismissFlagDialog() {
}

internal fun dismissError() {
}

/**
 * Used as the flag dialog's confirm action, so confirming sends the flag intent to the view model.
 */
internal fun confirmFlag(model: SearchCommentsViewModel) {
    model.handleIntent(SearchIntent.ConfirmFlagComment)
}

/**
 * Suspends until the snackbar is dismissed or times out, which is why the collector launches it
 * rather than awaiting it.
 */
internal suspend fun showFlagSuccessSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}

internal suspend fun showOfflineSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
