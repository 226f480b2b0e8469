/*
 * Builds the games hub as one lazy column: a header, the first game as a large card, the next one
 * or two games side by side as medium cards, every later game as a small card, then an ad and a
 * footer. Every card click goes through openOrSubscribe, which picks the subscribe or play
 * callback from the game and the subscription status. When the entry point resolves and its flag
 * is on, an effect watches the scroll position and shows a prompt once a remote threshold is
 * reached. The top-level lambdas and DevTools are standalone content blocks.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.messaging.dock.DockConfig
import com.peltador.android.messaging.dock.DockViewComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.peltador.android.ads.ui.compose.AdWrapperUi
import com.peltador.android.designsystem.uicompose.composable.NytScaffold as AppScaffold
import com.peltador.android.features.games.gameshub.GamesHubText
import com.peltador.android.utils.composeutils.SingleActionHandler
import com.peltador.android.utils.composeutils.rememberSingleActionHandler
import dagger.hilt.EntryPoints
import java.util.Locale
import kotlinx.coroutines.flow.first
import unnamed.AdUiState
import unnamed.AppTheme
import unnamed.Game
import unnamed.PlayTabEntryPoint as GamesHubEntryPoint
import unnamed.GamesHubState
import unnamed.currentActivity

/**
 * Composes the messaging dock with the play-tab configuration and forces it visible.
 */
internal val dockLambda: @Composable () -> Unit = {
    // The second parameter keeps its default value
    DockViewComposable(0, dockConfig = DockConfig.PLAY_TAB, isVisible = true)
}

/**
 * Same look as itemDividerLambda: 16dp padding on every side, in the theme's divider color.
 */
internal val topDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
        color = AppTheme.colors.divider
    )
}

internal val itemDividerLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 16.dp),
        color = AppTheme.colors.divider
    )
}

internal val shuffleButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Shuffle games")
}

/**
 * A single secondary button at the start of a row, with a "Shuffle" label in its icon slot;
 * clicking it calls onShuffle.
 */
@Composable
fun DevTools(modifier: Modifier = Modifier, onShuffle: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        GameButtonSecondary(onClick = onShuffle, horizontalPadding = 0.dp, icon = { Text(text = "Shuffle") })
    }
}

@Composable
fun GamesHubScreen(
    state: GamesHubState,
    nytGames: List<Game>,
    bottomAd: AdUiState,
    onClickPlay: (Game) -> Unit,
    onClickSubscribe: () -> Unit
) {
    val componentActivity = currentActivity()
    // Resolved once per composition of this screen, because remember has no key.
    val entryPoint = remember {
        // If there is no current activity, the !! throws, and the catch below turns that into null
        // too, so every later use checks entryPoint for null.
        try {
            EntryPoints.get(
                componentActivity!!,
                GamesHubEntryPoint::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
    // Built from the subscription status seen at first composition; with no remember key, a later
    // status change does not rebuild the header.
    val header = remember { GamesHubText.header(state.subscriptionStatus) }
    val footer = remember { GamesHubText.footer() }
    // One handler is shared by every card click on the screen.
    val singleAction = rememberSingleActionHandler()
    // The cast is needed because showing the prompt uses supportFragmentManager; any other
    // activity type skips the prompt.
    val activity = (currentActivity() as? FragmentActivity)
    if (activity != null && entryPoint != null && entryPoint.featureFlags().isScrollPromptEnabled()) {
        // Shows the promo once the user has scrolled past the configured share of the list.
        LaunchedEffect(Unit) {
            // snapshotFlow re-reads the list state as it scrolls, and first suspends until the
            // condition is true, so the prompt is shown at most once per run of this effect.
            snapshotFlow {
                // The total passed in is the number of games plus 4.
                state.lazyListState.scrollPercent((nytGames.size + 4)) >= entryPoint.remoteConfig().scrollPromptThreshold()
            }.first { it }
            val gamesPromo = entryPoint.scrollPrompt()
            gamesPromo.show(activity.supportFragmentManager)
        }
    }
    // The scaffold's padding is handed to the list as content padding, so the first items start
    // below the top bar.
    AppScaffold(
        topBar = {
            TopAppBar(title = { Text(text = "Games") })
        },
        content = { paddingValues ->
            val lazyListState = state.lazyListState
            LazyColumn(
                modifier = Modifier
                    .nestedScroll(state.scrollObserver)
                    .background(AppTheme.colors.background),
                state = lazyListState,
                contentPadding = paddingValues
            ) {
                // The scroll observer is used twice: as the column's nested-scroll connection and,
                // through Observe, as the first list item.
                item {
                    state.scrollObserver.Observe()
                }
                item {
                    Text(
                        text = header,
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
                        style = AppTheme.typography.bodyText
                    )

                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        color = AppTheme.colors.divider,
                        thickness = 2.dp
                    )

                    // Locale.ROOT makes the uppercasing the same whatever the device locale.
                    Text(
                        text = "Today’s games".uppercase(Locale.ROOT),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        style = AppTheme.typography.sectionLabel
                    )
                }

                // take(1) gives zero or one game, so an empty list leaves out the large card and
                // the section still shows its divider.
                items(
                    count = nytGames.take(1).size,
                    contentType = { null },
                    itemContent = { index ->
                        val gameModel = nytGames.take(1)[index]
                        val modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                        GameCardLarge(gameModel,
                            state.subscriptionStatus,
                            onClick = {
                                openOrSubscribe(singleAction, state, onClickSubscribe, onClickPlay, gameModel)
                            },
                            modifier = modifier
                        )
                    }
                )

                item {
                    Divider()
                }
                // For example, games A, B, C, D, E give [[B, C]], two games give [[B]], and one or
                // zero games give an empty list, so at most one medium row exists.
                val nytGames2 = nytGames.drop(1).chunked(2).take(1)

                items(
                    count = nytGames2.size,
                    contentType = { null },
                    itemContent = { index ->
                        val gameModelList = nytGames2[index]
                        var rowHeight by remember { mutableStateOf(0.dp) }
                        val density = LocalDensity.current
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .onSizeChanged {
                                    with(density) {
                                        // After the first layout, the row's height is that of its
                                        // tallest card, so the recomposition stretches the shorter
                                        // card to match.
                                        rowHeight = it.height.toDp()
                                    }
                                }
                        ) {
                            // With weight 1f, the cards split the row width equally; a lone card
                            // takes the full width.
                            gameModelList.forEach { gameModel ->
                                GameCardMedium(
                                    gameModel,
                                    state.subscriptionStatus,
                                    onClick = {
                                        openOrSubscribe(
                                            singleAction,
                                            state,
                                            onClickSubscribe,
                                            onClickPlay,
                                            gameModel
                                        )
                                    },
                                    modifier = Modifier
                                        .defaultMinSize(minHeight = rowHeight)
                                        .padding(8.dp)
                                        .weight(1f),
                                )
                            }
                        }
                    }
                )

                item {
                    Divider()
                }

                // This skips exactly the games shown above (one large, up to two medium), so with
                // A to E only D and E appear here.
                val nytGamesThird = nytGames.drop(3)

                items(
                    count = nytGamesThird.size,
                    contentType = { null },
                    itemContent = { index ->
                        val gameModel = nytGamesThird[index]
                        val modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                        GameCardSmall(gameModel,
                            state.subscriptionStatus,
                            onClick = {
                                openOrSubscribe(singleAction, state, onClickSubscribe, onClickPlay, gameModel)
                            },
                            modifier = modifier
                        )
                    }
                )
                // The ad sits after the last game, 40dp below it.
                item {
                    AdWrapperUi(
                        bottomAd,
                        Modifier.padding(top = 40.dp)
                    )
                }
                // A thick divider and the footer text close the list, with 64dp of space at the
                // bottom.
                item {
                    Divider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 48.dp),
                        color = AppTheme.colors.divider,
                        thickness = 2.dp
                    )
                    Text(
                        text = footer,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 64.dp),
                        style = AppTheme.typography.bodyText
                    )
                }
            }
        }
    )
}

/**
 * Shared click routing for all three card sizes, so the gating rule lives in one place.
 */
private fun openOrSubscribe(
    singleAction: SingleActionHandler,
    state: GamesHubState,
    onClickSubscribe: () -> Unit,
    onClickPlay: (Game) -> Unit,
    game: Game
) {
    // The choice runs inside the shared handler's perform.
    singleAction.perform {
        // Only a game that needs a subscription, opened by a user who is not subscribed, goes to
        // subscribe; every other game is played directly.
        if (game.requiresSubscription && !state.subscriptionStatus.isSubscribed) {
            onClickSubscribe()
        } else {
            onClickPlay(game)
        }
    }
}

// Share of the list, in percent, that lies before the first visible item.
private fun LazyListState.scrollPercent(totalItemsCount: Int): Int {
    // Example: index 3, total 10 and 4 visible items give 3 / 6 × 100 = 50. When every item is
    // visible, the divisor is 0, and toInt turns the infinite result into Int.MAX_VALUE, or the
    // NaN at index 0 into 0.
    return (firstVisibleItemIndex.toFloat() / (totalItemsCount - layoutInfo.visibleItemsInfo.size) * 100f).toInt()
}
