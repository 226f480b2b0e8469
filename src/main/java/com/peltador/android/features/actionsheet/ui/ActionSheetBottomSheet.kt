/*
 * Shows a modal bottom sheet of actions for one feed item, driven by a Hilt view model and the
 * host's callbacks. ActionSheetBottomSheet collects the view model's state flows for the sheet,
 * playing audio, saved and queued status, and routes row taps back into view model methods. The
 * view model answers on separate flows (events, navigation targets, gift targets), which are
 * collected in long-lived effects that hide the sheet and then call the host. ActionSheetContent
 * flattens the action groups into one list of rows and picks each row's icon and label by action
 * kind. View-model saved and queued values override the flags carried by the actions.
 */
package com.peltador.android.features.actionsheet.ui

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel
import com.peltador.android.features.actionsheet.viewmodel.SheetAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionIcon
import unnamed.ActionSheet
import unnamed.ActionGroup as ActionSheetGroup
import unnamed.ActionSheetHeader
import unnamed.ActionSheetItem
import unnamed.ActionSheetLoadingIndicator
import unnamed.ActionSheetState as ActionSheetUiState
import unnamed.SpacingTokens as AppSpacing
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.AudioPlayingIndicator
import unnamed.FeedAction as FeedItemAction
import unnamed.R
import unnamed.defaultLabelRes
import unnamed.iconRes

/**
 * Sample sheet with one "standard" group of five actions (listen, save, share, gift, comments),
 * built with positional arguments whose meaning is set by the ActionSheet and FeedAction
 * constructors.
 */
private val previewContent = ActionSheet(
    "https://www.news.example/article",
    "app://article/abc123",
    "What a Supreme Court term that just ended taught us about the future",
    "The Court",
    null,
    "Article",
    null,
    listOf(
        ActionSheetGroup(
            "standard",
            listOf(
                FeedItemAction.ListenAction(
                    "Listen",
                    "app://audio/1",
                    "https://audio.url",
                    null, null, null, null, null, null, null, null, null, null, null, null
                ),
                FeedItemAction.SaveAction(
                    "Save",
                    "Article",
                    false,
                    "https://www.news.example/article",
                    null, null, null, null
                ),
                FeedItemAction.ShareAction(
                    "Share",
                    "https://www.news.example/article",
                    null
                ),
                FeedItemAction.GiftAction(
                    "Give free access",
                    "https://www.news.example/article",
                    null
                ),
                FeedItemAction.CommentsAction(
                    "Read 280 comments",
                    280,
                    null, null, null
                )
            )
        )
    )
)

/**
 * Composes nothing while the state is Hidden or Dismissed. The default sheet state skips the
 * partially expanded stop, so the sheet is either hidden or fully expanded. onQueueChanged
 * defaults to a no-op, so hosts that ignore queue changes can omit it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActionSheetBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onNavigate: (String, String?) -> Unit,
    onShareAction: (String, String?, String?, String?, String?) -> Unit,
    onGiftTapped: (String, String?, String?, String?) -> Unit,
    onListenAction: (FeedItemAction.ListenAction) -> Unit,
    onSaveAction: (String, String?, String?, Boolean) -> Unit,
    onCommentsAction: (String, String?) -> Unit,
    onQueueChanged: (Boolean) -> Unit = { }
) {
    val viewModel: ActionSheetViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A URL string compared against each listen row to decide whether that row shows the playing
    // indicator.
    val currentAudioUrl by viewModel.isPlayingAudioUri.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()

    // Both values are nullable; null means the view model has no opinion yet, and the rows fall
    // back to the flags on the actions themselves.
    val savedState by viewModel.savedState.collectAsStateWithLifecycle()
    val queuedState by viewModel.queuedState.collectAsStateWithLifecycle()

    // The effects below are keyed on Unit and never restart on recomposition. They read these
    // wrappers so each event reaches the callbacks from the latest composition rather than those
    // captured on first launch.
    val currentOnNavigate by rememberUpdatedState(onNavigate)
    val currentOnShareAction by rememberUpdatedState(onShareAction)
    val currentOnGiftTapped by rememberUpdatedState(onGiftTapped)
    val currentOnListenAction by rememberUpdatedState(onListenAction)
    val currentOnSaveAction by rememberUpdatedState(onSaveAction)
    val currentOnCommentsAction by rememberUpdatedState(onCommentsAction)
    val currentOnQueueChanged by rememberUpdatedState(onQueueChanged)

    // Only a sheet that is fully hidden and not animating back in counts as dismissed.
    LaunchedEffect(sheetState.currentValue) {
        // Keyed on currentValue, this check runs again each time the sheet settles in a new
        // position.
        if (sheetState.currentValue == SheetValue.Hidden && sheetState.targetValue == SheetValue.Hidden) {
            viewModel.onSheetDismissed()
        }
    }

    LaunchedEffect(Unit) {
        // The collector receives a lambda that returns the current callback rather than the
        // callback itself, so the lookup happens when each target arrives.
        viewModel.navigationTargets.collect(NavigationTargetCollector(sheetState) { currentOnNavigate })
    }

    LaunchedEffect(Unit) {
        // Each event first awaits the hide animation, then calls the host, then marks the sheet
        // dismissed. Save receives savedState as read at event time, and null becomes false. A
        // null comments URL is passed as an empty string.
        viewModel.events.collect { event ->
            sheetState.hide()
            when (event) {
                is SheetAction.ShareItem ->
                    currentOnShareAction(event.action.url, event.action.uri, event.title, event.imageUrl, event.assetKind)
                is SheetAction.SaveArticle ->
                    currentOnSaveAction(event.action.url, event.action.uri, event.action.assetKind, savedState ?: false)
                is SheetAction.OpenComments -> currentOnCommentsAction(event.action.url.orEmpty(), event.action.uri)
                is SheetAction.QueueChanged -> currentOnQueueChanged(event.added)
            }
            viewModel.onSheetDismissed()
        }
    }

    LaunchedEffect(Unit) {
        // Same pattern as navigation targets: the lambda resolves the current gift callback at
        // delivery time.
        viewModel.giftTargets.collect(GiftTargetCollector { currentOnGiftTapped })
    }

    // Leaving composition here removes the ModalBottomSheet entirely, so reopening starts from a
    // fresh sheet layout.
    if (uiState !is ActionSheetUiState.Hidden && uiState !is ActionSheetUiState.Dismissed) {
        AppTheme {
            ModalBottomSheet(
                onDismissRequest = { viewModel.onSheetDismissed() },
                sheetState = sheetState,
                containerColor = AppTheme.colors.background,
                scrimColor = AppTheme.colors.scrim,
                dragHandle = { DragHandle() }
            ) {
                // Copying the delegated state into a local lets the when branches smart-cast it; a
                // delegated property cannot be smart-cast.
                when (val state = uiState) {
                    is ActionSheetUiState.Loading -> ActionSheetLoadingIndicator()

                    is ActionSheetUiState.Content -> ActionSheetContent(
                        sheet = state.article,
                        currentAudioUrl = currentAudioUrl,
                        onShareAction = { action, headline, imageUrl ->
                            viewModel.onShareTapped(action, headline, imageUrl)
                        },
                        onGiftAction = { viewModel.onGiftRowTapped(state.article.url) },
                        onListenAction = { action ->
                            val listenAction = action.copy(
                                articleUrl = action.articleUrl ?: state.article.url,
                                articleUri = action.articleUri ?: state.article.uri
                            )
                            viewModel.onLinkTapped(listenAction.articleUrl ?: "", listenAction.articleUri)
                            scope.launch {
                                // Before this point the listen action had any missing article URL
                                // or URI filled from the sheet's article, and the link tap was
                                // reported with an empty URL if both were null. The coroutine runs
                                // in the scope remembered by ActionSheetBottomSheet, not in the
                                // sheet content's own composition.
                                ListenActionDismissal(viewModel, listenAction) { currentOnListenAction }.dismissThenListen()
                            }
                        },
                        isSaved = savedState,
                        onSaveAction = { viewModel.onSaveTapped(it) },
                        onCommentsAction = { viewModel.onActionSelected(it) },
                        isQueued = queuedState,
                        onQueueAction = { viewModel.onQueueRowTapped(it) },
                        onGoToDetails = { viewModel.onGoToDetails(state.article.url, state.article.uri) },
                        onHeaderClick = { viewModel.onHeaderTapped(state.article.url, state.article.uri) }
                    )

                    is ActionSheetUiState.Error -> ActionSheetError()

                    // These branches are needed for an exhaustive when; the enclosing check already
                    // excludes them.
                    ActionSheetUiState.Hidden, ActionSheetUiState.Dismissed -> Unit
                }
            }
        }
    }
}

/**
 * A 32 by 4 dp pill used as the sheet's drag handle, labelled for accessibility services.
 */
@Composable
private fun DragHandle() {
    Surface(
        modifier = Modifier
            .padding(top = AppSpacing.small)
            .semantics {
                contentDescription = "Drag handle"
            },
        shape = CircleShape,
        color = AppTheme.colors.dragHandle
    ) {
        Box(Modifier.size(width = 32.dp, height = 4.dp))
    }
}

/**
 * Renders the header and one row per action. Taps are forwarded through the callbacks, and the
 * rows do no work themselves.
 */
@Composable
private fun ActionSheetContent(
    sheet: ActionSheet,
    currentAudioUrl: String?,
    onShareAction: (FeedItemAction.ShareAction, String, String?) -> Unit,
    onGiftAction: (FeedItemAction.GiftAction) -> Unit,
    onListenAction: (FeedItemAction.ListenAction) -> Unit,
    isSaved: Boolean?,
    onSaveAction: (FeedItemAction.SaveAction) -> Unit,
    onCommentsAction: (FeedItemAction.CommentsAction) -> Unit,
    isQueued: Boolean?,
    onQueueAction: (FeedItemAction.QueueAction) -> Unit,
    onGoToDetails: () -> Unit,
    onHeaderClick: () -> Unit
) {
    // Once set, this flag stays true while this content is composed. It makes the indicator appear
    // at once, before currentAudioUrl reports the new audio. It is shared by every listen row in
    // the sheet.
    var listenClicked by remember { mutableStateOf(false) }
    // Caps the column at 90% of screen height; on an 800 dp tall screen that is 720 dp, and
    // anything taller scrolls.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.9f

    Column(
        Modifier
            .heightIn(max = maxHeight)
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background)
            .padding(horizontal = AppSpacing.medium)
    ) {
        Spacer(Modifier.height(AppSpacing.large))
        ActionSheetHeader(sheet, onHeaderClick)
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(AppTheme.colors.surface)
        ) {
            // Groups are concatenated in order, so rows appear group by group with no visual break
            // between groups.
            sheet.groups.flatMap { it.actions }.forEach { action ->
                when (action) {
                    is FeedItemAction.ShareAction -> ActionSheetItem(
                        icon = { ActionIcon(iconRes(action)) },
                        text = action.text ?: stringResource(defaultLabelRes(action)),
                        onClick = { onShareAction(action, sheet.headline, sheet.promoImageUrl) }
                    )

                    is FeedItemAction.GiftAction -> ActionSheetItem(
                        icon = { ActionIcon(iconRes(action)) },
                        text = action.text ?: stringResource(defaultLabelRes(action)),
                        onClick = { onGiftAction(action) }
                    )

                    is FeedItemAction.ListenAction -> {
                        // The indicator shows while this audio (matched by file URL or article URI) is current.
                        val audioUri = Uri.parse(action.audioFileUrl).normalizeScheme()
                        val articleUri = action.articleUri?.let { Uri.parse(it) }?.normalizeScheme()
                        val playingUri = currentAudioUrl?.let { Uri.parse(it) }?.normalizeScheme()
                        // A null playing URL never matches. A null article URI cannot match a
                        // non-null playing URI, so only the audio file URL is checked in that
                        // case.
                        val isPlaying = playingUri != null && (playingUri == audioUri || playingUri == articleUri)
                        val showIndicator = listenClicked || isPlaying
                        ActionSheetItem(
                            icon = {
                                if (showIndicator) {
                                    AudioPlayingIndicator(Modifier.size(AppSpacing.large))
                                } else {
                                    ActionIcon(iconRes(action))
                                }
                            },
                            text = action.text ?: stringResource(defaultLabelRes(action)),
                            onClick = {
                                listenClicked = true
                                onListenAction(action)
                            }
                        )
                    }

                    is FeedItemAction.SaveAction -> {
                        // The view model's value wins when present. With isSaved null and
                        // action.saved true, the row shows the filled icon and the "saved" label.
                        val saved = isSaved ?: action.saved
                        ActionSheetItem(
                            icon = {
                                ActionIcon(if (saved) R.drawable.ic_action_save_filled else R.drawable.ic_action_save)
                            },
                            text = if (saved) {
                                // The saved label always comes from resources and ignores
                                // action.text.
                                stringResource(R.string.action_sheet_action_saved)
                            } else {
                                action.text ?: stringResource(defaultLabelRes(action))
                            },
                            onClick = { onSaveAction(action) }
                        )
                    }

                    is FeedItemAction.CommentsAction -> {
                        val headshotUrl = action.reporterHeadshotUrl
                        // Without a headshot URL the row gets no trailing slot, rather than an
                        // empty one.
                        val trailingContent: (@Composable () -> Unit)? = if (headshotUrl == null) {
                            null
                        } else {
                            { AnimatedReporterHeadshot(headshotUrl) }
                        }
                        ActionSheetItem(
                            icon = { ActionIcon(iconRes(action)) },
                            text = action.text ?: stringResource(defaultLabelRes(action)),
                            trailingContent = trailingContent,
                            onClick = { onCommentsAction(action) }
                        )
                    }

                    is FeedItemAction.QueueAction -> {
                        // View-model queue state overrides action.queued. Unlike the other rows,
                        // the label is always a resource string and action.text is never used.
                        val queued = isQueued ?: action.queued
                        ActionSheetItem(
                            icon = {
                                ActionIcon(
                                    if (queued) R.drawable.ic_action_remove_from_queue
                                    else R.drawable.ic_action_add_to_queue
                                )
                            },
                            text = stringResource(
                                if (queued) R.string.action_sheet_action_remove_from_queue
                                else R.string.action_sheet_action_add_to_queue
                            ),
                            onClick = { onQueueAction(action) }
                        )
                    }

                    is FeedItemAction.GoToDetails -> ActionSheetItem(
                        icon = { ActionIcon(iconRes(action)) },
                        text = action.text ?: stringResource(defaultLabelRes(action)),
                        onClick = onGoToDetails
                    )
                }
            }
        }
        // Bottom spacing stays inside the scrollable column, so it scrolls along with the rows.
        Spacer(Modifier.height(AppSpacing.extraLarge))
    }
}

/**
 * Plays once each time it enters composition. It stays hidden for 500 ms, expands and fades in
 * over 300 ms, and is fully visible until 3000 ms. Then it shrinks and fades out, and is gone by
 * about 3300 ms. Re-entering composition replays the whole sequence.
 */
@Composable
internal fun AnimatedReporterHeadshot(url: String) {
    var visible by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        delay(500L)
        visible = true

        delay(2500L)
        visible = false
    }

    // Control points (0, 0, 0.58, 1) give the standard ease-out curve, which starts fast and slows
    // at the end. All four animations share it.
    val easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
    AnimatedVisibility(
        visible = visible,
        enter = expandHorizontally(tween(300, easing = easing), expandFrom = Alignment.Start) +
            fadeIn(tween(300, easing = easing)),
        exit = shrinkHorizontally(tween(300, easing = easing), shrinkTowards = Alignment.Start) +
            fadeOut(tween(300, easing = easing))
    ) {
        // Expanding from and shrinking towards the start edge makes the headshot appear to slide
        // out of the row's text side.
        ReporterHeadshotImage(
            url = url,
            modifier = Modifier.padding(end = 1.dp)
        )
    }
}

/**
 * A 20 dp circular crop with a hairline border at 30% alpha. The null content description keeps
 * screen readers from announcing the image.
 */
@Composable
private fun ReporterHeadshotImage(url: String, modifier: Modifier = Modifier) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .border(AppSpacing.hairline, AppTheme.colors.border.copy(alpha = 0.3f), CircleShape),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shown for the Error state. The message is a fixed English literal, not a string resource, so it
 * is not localised with the other rows.
 */
@Composable
private fun ActionSheetError() {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(horizontal = AppSpacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The small top spacer and large bottom spacer match the content layout's use of
        // AppSpacing.
        Spacer(Modifier.height(AppSpacing.small))
        Text(
            "Something went wrong. Please try again later.",
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = AppTypography.body
        )
        Spacer(Modifier.height(AppSpacing.large))
    }
}
