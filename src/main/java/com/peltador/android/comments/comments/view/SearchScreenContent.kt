/*
 * Renders the comment search screen by collecting the search results, the query and the replies
 * state from SearchCommentsViewModel. It then shows either an empty-result message or the
 * expandable comment list, with a loading indicator drawn on top. List actions go either to the
 * caller's callbacks (share, reply, open thread) or back to the view model as SearchIntent values.
 * Separate helpers build the screen title, which shows a count of top-level results only when the
 * query has at least two characters and loading has finished.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.peltador.android.comments.R
import com.peltador.android.comments.common.analytics.ET2Context
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentUiRow
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.mvi.search.state.SearchResultState
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchIntent
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.comments.ui.view.baseCommentExpandableList
import com.peltador.android.comments.ui.view.CommentActionBarAction
import com.peltador.android.utils.composeutils.scrollobserver.rememberCloseKeyboardScrollObserver

import unnamed.LoadingIndicator
import unnamed.LocalThemeState
import unnamed.SpacingTokens
import unnamed.TypographyTokens

/**
 * Gets the view model from Hilt by default, so callers pass only the feature flags and navigation
 * callbacks. Every result shown here is read from the view model's flows.
 */
@Composable
fun SearchScreenContent(
    isFeatureEnabled: Boolean,
    isExpandable: Boolean,
    onReply: (String, Long) -> Unit,
    onOpenThread: (Long) -> Unit,
    onShare: (CommentActionBarAction.Share) -> Unit,
    modifier: Modifier = Modifier,
    vm: SearchCommentsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // off-screen updates do not recompose this screen.
    val searchResult by vm.searchResultState.collectAsStateWithLifecycle()
    val searchState by vm.searchState.collectAsStateWithLifecycle()
    val query = searchState.query

    val isLoading = searchResult.isLoading
    val flagOptions = searchResult.flagOptions

    // The replies state is passed to the list as it is. Reply-related actions from the list reach
    // the view model only through the intents below.
    val getAllRepliesState by vm.repliesState.collectAsStateWithLifecycle()

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The returned observer serves as the list's nested-scroll connection rather than as a
        // LazyListState, so the LazyColumn's scroll events pass through it.
        val lazyListState = rememberCloseKeyboardScrollObserver()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(lazyListState),
            contentPadding = PaddingValues(
                bottom = SpacingTokens.xxl
            )
        ) {
            // Queries of 100 characters or more are reported as too long
            val isMaxCharExceed = query.length >= 100
            // The message appears only when all three conditions hold. A blank query with no
            // comments takes the else branch and renders an empty list. A search still loading
            // also takes the list branch, under the spinner.
            if (searchResult.comments.isEmpty() && !isLoading && query.isNotBlank()) {
                this.noResultFound(
                    modifier = Modifier
                        .padding(SpacingTokens.xxl)
                        .fillMaxWidth().align(Alignment.TopCenter),
                    isFeatureEnabled = isFeatureEnabled,
                    isMaxCharExceed = isMaxCharExceed
                )
            } else {
                // Expand and recommend intents tag analytics with the search screen and its main
                // region. Flag intents carry no analytics context.
                baseCommentExpandableList(
                    baseComments = searchResult.comments,
                    isPinned = false,
                    isCommentExpandable = isExpandable,
                    isSearchFeatureEnable = isFeatureEnabled,
                    searchQuery = query,
                    repliesState = getAllRepliesState,
                    flagOptions = flagOptions,
                    onBodyAction = { action ->
                        vm.handleIntent(
                            SearchIntent.ToggleExpand(
                                action,
                                ET2Context(
                                    moduleContext = CommentsContext.SEARCH.value,
                                    moduleRegion = Region.MAIN.value
                                )
                            )
                        )
                    },
                    onAction = { action ->
                        when (action) {
                            is CommentActionBarAction.Share -> onShare(action)
                            is CommentActionBarAction.Recommend ->
                                vm.handleIntent(
                                    SearchIntent.RecommendComment(
                                        action.commentId, action.recommended,
                                        et2Context = ET2Context(
                                            moduleContext = CommentsContext.SEARCH.value,
                                            moduleRegion = Region.MAIN.value
                                        )
                                    )
                                )

                            is CommentActionBarAction.Reply -> onReply(action.name, action.parentId)
                            is CommentActionBarAction.OpenCommentThreadReplies -> Unit
                            is CommentActionBarAction.LoadMoreReplies -> Unit
                            is CommentActionBarAction.OpenCommentThread -> onOpenThread(action.commentId)
                            is CommentActionBarAction.Flag -> {
                                // Sends the comment id together with the flag option chosen in the
                                // list.
                                vm.handleIntent(
                                    SearchIntent.FlagComment(
                                        action.commentId,
                                        action.flagOption
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }

        // The indicator is declared after the LazyColumn in the same Box, so it draws over the
        // list, centered, while isLoading is true.
        if (isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = LocalThemeState.current.loadingIndicatorColor
            )
        }
    }
}

/**
 * Adds exactly one item to the list. With the feature enabled, it picks the too-long or the
 * empty-result text from isMaxCharExceed. With the feature disabled, it shows the placeholder text
 * in the secondary colour whatever the query length.
 */
fun LazyListScope.noResultFound(
    modifier: Modifier,
    isFeatureEnabled: Boolean,
    isMaxCharExceed: Boolean
) {
    item {
        if (isFeatureEnabled) {
            val result = stringResource(
                if (isMaxCharExceed) {
                    com.peltador.android.comments.ui.R.string.try_shorter_search
                } else {
                    com.peltador.android.comments.ui.R.string.comment_search_empty_result
                }
            )
            Text(
                text = result,
                modifier = modifier,
                color = LocalThemeState.current.textPrimary,
                textAlign = TextAlign.Center,
                style = TypographyTokens.messageStyle.copy(
                    fontWeight = FontWeight.W700,
                )
            )
        } else {
            val comingSoonText = stringResource(id = com.peltador.android.comments.ui.R.string.comment_search_empty)
            Text(
                text = comingSoonText,
                modifier = modifier,
                color = LocalThemeState.current.textSecondary,
                textAlign = TextAlign.Center,
                style = TypographyTokens.placeholderStyle
            )
        }
    }
}

/**
 * Counts only rows that are CommentWithRepliesControlRow at depth 0, so replies do not inflate the
 * total. For example, 3 top-level rows and 5 replies produce formatCommentCount(3), a space, then
 * the plural form for 3. With no matches, the text starts with the R.string.no string and uses the
 * plural form for 0.
 */
@Composable
fun buildSearchResultsString(
    list: List<CommentUiRow<BaseCommentUiData>>
): String = buildString {
    // Keyed on the list, so the filter runs again only when a list that is not equal to the
    // previous one arrives.
    val filteredList = remember(list) {
        list.filter { commentUi ->
            val shouldAppend = commentUi is CommentWithRepliesControlRow && commentUi.depth == 0
            shouldAppend
        }
    }

    val resultsCount: Int = filteredList.count()
    val commentsCount: String? = if (resultsCount > 0) {
        formatCommentCount(resultsCount)
    } else {
        null
    }

    append(commentsCount ?: stringResource(R.string.no))
    append(" ")
    append(pluralStringResource(R.plurals.search_results_count, resultsCount))
}

@Composable
fun searchScreenTitle(query: String, state: SearchResultState): String {
    // A one-character query such as "a", or any search still loading, gives the generic title. A
    // query like "ab" shows the result count once loading is done.
    return if (query.length >= 2 && !state.isLoading) {
        buildSearchResultsString(state.comments)
    } else {
        stringResource(R.string.search_comments)
    }
}
