/*
 * Renders the Play tab as a pull-to-refresh list built from the configured sections, resolving
 * each section card's id to a GameDetail and handing it to the hero, sidekick or list composable
 * for its card type. Progress details from the view state win over the plain entries in games, so
 * a card shows its description until its progress arrives. GameCard sits between each lookup and
 * its card: it reports a view for a found game and, for a missing one, draws a grey placeholder
 * only while showShimmer is set. Taps and views hand the GameDetail and CardType back through
 * onClick and onViewed.
 */
package com.peltador.android.features.games.gameshub.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.peltador.android.features.games.gameshub.composable.components.GameCardHero
import com.peltador.android.features.games.gameshub.composable.components.GameCardSidekick
import com.peltador.android.features.games.gameshub.composable.components.GameListItem
import com.peltador.android.features.games.gameshub.configuration.models.CardType
import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity
import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection
import com.peltador.android.features.games.gameshub.playtab.PlayTabViewModel
import unnamed.AppTheme
import unnamed.GameDetail
import unnamed.PlayTabDetails
import unnamed.PlayTabState

/**
 * The Play tab's list: each of [sections] with its title and its cards, laid out by card type
 * (a hero, sidekicks two to a row, list items). A card shows the game of [games] with its id and,
 * when [content] has them (and whether the user is subscribed), the player's progress line. Pulling the list down calls [onRefresh];
 * with no game to show, [onRetry] is offered. While [showShimmer], a card whose game is missing
 * keeps its place as a plain block.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayTabContent(
    state: PlayTabState,
    config: NytGamesConfiguration,
    games: Map<String, NytGameCardEntity>,
    sections: List<PlayTabSection>,
    content: PlayTabViewModel.PlayTabViewState,
    onClick: (GameDetail, CardType) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onViewed: (GameDetail, CardType) -> Unit,
    showShimmer: Boolean,
) {
    // Searched linearly by id for every card on each recomposition; the first entry with a
    // matching id wins.
    val details = content.gameDetails
    // One flag for every card; each card composable pairs it with that card's own
    // isSubscriptionRequired.
    val isSubscribed = content.isUserSubscribed
    // A game's card: its progress details when loaded, else its own lines.
    fun detailOf(id: String): GameDetail? =
        details.firstOrNull { it.id == id }
            ?: games[id]?.let { GameDetail(it, PlayTabDetails(null, it.description)) }

    // isRefreshing follows state.isLoading, so the indicator stays until the loader clears that
    // flag, not when onRefresh returns.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
    ) {
        // An empty games map hides every section, even sections with cards, because then only a
        // card already in the view state's details could resolve.
        if (games.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                TextButton(onClick = onRetry) { Text("Retry") }
            }
            return@PullToRefreshBox
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().nestedScroll(state.scrollObserver),
            state = state.listState,
        ) {
            // The first item reserves room under the top toolbar, which the same scroll observer
            // tracks through nestedScroll.
            item { state.scrollObserver.TopToolbarSpacer() }
            sections.forEach { section ->
                item(key = "section-" + section.id) {
                    // Title and subtitle are each optional; with both null the header still adds
                    // its 24dp top and 8dp bottom padding as empty space.
                    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp)) {
                        section.title?.let { Text(it, style = AppTheme.typography.sectionLabel) }
                        section.subtitle?.let { Text(it, style = AppTheme.typography.caption) }
                    }
                }
                // Cards are regrouped by type: a section's heroes come first, then its sidekicks,
                // then its list items, whatever order section.cards gives; for cards [list A, hero
                // B, sidekick C] the tab shows B, C, A.
                val heroes = section.cards.filter { it.cardType == CardType.HERO }
                val sidekicks = section.cards.filter { it.cardType == CardType.SIDEKICK }
                val listItems = section.cards.filter { it.cardType == CardType.LIST }
                // Keys join section id and card id, so one game can sit in two sections; lazy list
                // keys must be unique, so the same card id twice in one section would clash.
                items(heroes, key = { section.id + "-" + it.id }) { card ->
                    GameCard(detailOf(card.id), CardType.HERO, showShimmer, onViewed) { game ->
                        GameCardHero(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            backgroundColor = game.card.backgroundColor,
                            imageUrl = game.card.imageUrl.orEmpty(),
                            name = game.card.name,
                            byline = game.card.byline,
                            description = game.details.primaryLine ?: game.details.fallbackLine,
                            isSubscriptionRequired = game.card.isSubscriptionRequired,
                            isUserSubscribed = isSubscribed,
                            onClick = { onClick(game, CardType.HERO) },
                            buttonCta = game.card.buttonTitle,
                        )
                    }
                }
                // chunked(2) pairs sidekicks into rows: five sidekicks give rows of 2, 2 and 1,
                // and each row is keyed by its first card's id.
                items(sidekicks.chunked(2), key = { section.id + "-" + it.first().id }) { pair ->
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        pair.forEach { card ->
                            Box(Modifier.weight(1f).padding(8.dp)) {
                                GameCard(detailOf(card.id), CardType.SIDEKICK, showShimmer, onViewed) { game ->
                                    GameCardSidekick(
                                        backgroundColor = game.card.backgroundColor,
                                        imageUrl = game.card.imageUrl.orEmpty(),
                                        name = game.card.name,
                                        byline = game.card.byline,
                                        description = game.details.primaryLine ?: game.details.fallbackLine,
                                        isSubscriptionRequired = game.card.isSubscriptionRequired,
                                        onClick = { onClick(game, CardType.SIDEKICK) },
                                        isUserSubscribed = isSubscribed,
                                        buttonCta = game.card.buttonTitle,
                                    )
                                }
                            }
                        }
                    }
                }
                items(listItems, key = { section.id + "-" + it.id }) { card ->
                    GameCard(detailOf(card.id), CardType.LIST, showShimmer, onViewed) { game ->
                        GameListItem(
                            backgroundColor = game.card.backgroundColor,
                            imageUrl = game.card.imageUrl.orEmpty(),
                            name = game.card.name,
                            byline = game.card.byline,
                            description = game.details.primaryLine ?: game.details.fallbackLine,
                            isSubscriptionRequired = game.card.isSubscriptionRequired,
                            isUserSubscribed = isSubscribed,
                            onClick = { onClick(game, CardType.LIST) },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}

/** One card: reported as viewed when first shown; a plain block in its place while shimmering. */
@Composable
private fun GameCard(
    game: GameDetail?,
    type: CardType,
    showShimmer: Boolean,
    onViewed: (GameDetail, CardType) -> Unit,
    content: @Composable (GameDetail) -> Unit,
) {
    // A null game means the id matched neither the view state's details nor games.
    if (game == null) {
        if (showShimmer) {
            // The 110dp height includes the 8dp vertical padding, so the grey block drawn is 94dp
            // tall with 4dp rounded corners, inset 16dp at each side.
            Box(
                Modifier.fillMaxWidth().height(110.dp).padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(4.dp)).background(AppTheme.colors.backgroundSecondary)
            )
        }
        // Without shimmer a missing card is composed as nothing, taking no space and firing no
        // onViewed.
        return
    }
    // Keyed by game.id, the effect runs once while the card stays composed; the lazy list disposes
    // cards scrolled out of view, so scrolling away and back reports the view again.
    LaunchedEffect(game.id) { onViewed(game, type) }
    content(game)
}
