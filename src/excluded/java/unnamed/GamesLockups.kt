/*
 * Lays out the games part of a lazy list: an app handoff card while the email is unconfirmed, a
 * section header, then one column of game cards per play tab section. Each section keeps only its
 * LIST cards and looks each up by id in the shared data map, dropping those without data. The
 * crossplay card is a plain clickable card and every other card a toggle card; both send clicks
 * through one callback with the opt-in value, card data and card type.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.features.games.gameshub.configuration.models.CardType
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection
import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription
import com.peltador.android.features.games.gameshub.ui.components.ItemImpression
import com.peltador.android.utils.Key

/**
 * @param onGameCardClicked fires when a card's toggle switch is used, or when a crossplay card is clicked
 * @param onCardViewed fires when the game card's impression is reported
 */
@Composable
private fun GameCardListWithCta(
  sectionIndex: Int,
  title: String,
  isGames: Boolean,
  games: List<SectionCardDescription>,
  data: Map<String, GameCardData>,
  onGameCardClicked: (Boolean, GameCardData, CardType) -> Unit,
  onCardViewed: (Int, String, Key, Int, GameCardData) -> Unit,
) {
  Column {
    games.forEachIndexed { index, card ->
      val details = data[card.id] ?: return@forEachIndexed
      // The key pairs that position with the game id, so the same game at two positions gets
      // distinct keys.
      val key = Key.create(index, details.gameId)

      ItemImpression(
        {
          onCardViewed.invoke(
            sectionIndex,
            title,
            key,
            index,
            details,
          )
        }
      ) {
        // The crossplay card is recognized by its id rather than its card type, and shows only if
        // it passed the LIST filter in ctaHandoffLayout.
        if (card.id == PlayTabContentDetails.CROSSPLAY.id) {
          // Uses the crossplay icon when set, else the regular icon; having no toggle, its click
          // always reports false as the opt-in value.
          CrossplayGameCard(
            details.color,
            details.crossplayIcon ?: details.iconRes,
            details.title,
            details.subtitle,
            {
              onGameCardClicked.invoke(
                false,
                details,
                card.cardType,
              )
            },
            Modifier
              .padding(horizontal = 24.dp, vertical = 8.dp)
              .fillMaxWidth(),
          )
        } else {
          // The toggle's new state is passed on as the opt-in value; isGames here is the optedIn
          // value given to ctaHandoffLayout.
          GameCardWithToggle(
            details.color,
            details.iconRes,
            details.title,
            details.description,
            details.subtitle,
            details.isSelected,
            isGames,
            { isOptIn: Boolean ->
              onGameCardClicked.invoke(
                isOptIn,
                details,
                card.cardType,
              )
            },
            Modifier
              .padding(
                horizontal = 24.dp,
                vertical = 8.dp
              )
              .fillMaxWidth(),
          )
        }
      }
    }
  }
}

/**
 * Adds the games app handoff card, unless [emailConfirmed], followed by one list of game cards
 * per play tab section.
 */
fun LazyListScope.ctaHandoffLayout(
  sections: List<PlayTabSection>,
  gameCardData: Map<String, GameCardData>,
  optedIn: Boolean,
  emailConfirmed: Boolean,
  goToPlayStoreClicked: () -> Unit,
  loggingSourcesClicked: (Key) -> Unit,
  onGameCardClicked: (Boolean, GameCardData, CardType) -> Unit,
  onClickMoreInfo: (Int, PlayTabSection) -> Unit,
  onCardViewed: (Int, String, Key, Int, GameCardData) -> Unit,
) {
  if (!emailConfirmed) {
    item {
      ItemImpression(
        {
          // The handoff card's impression reports, through loggingSourcesClicked, the games app
          // handoff source key built with 0.
          loggingSourcesClicked.invoke(
            HandoffSource.GamesApp.key(0)
          )
        }
      ) {
        AppHandoffCard(
          stringResource(R.string.games_app_handoff_heading),
          stringResource(R.string.games_app_handoff_summary),
          stringResource(R.string.get_the_games_app_button_text),
          R.drawable.ic_games_logo,
          goToPlayStoreClicked,
          Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        )
      }

      // The spacer sits in the same lazy item as the card, so the gap goes away whenever the card
      // does.
      Spacer(Modifier.size(28.dp))
    }
  }
  item { GamesSectionsHeader() }

  // Items are keyed by section id, so ids must be unique across sections; the lazy list rejects
  // duplicate keys.
  itemsIndexed(
    sections,
    key = { _, section -> section.id },
  ) { index, section ->
    val listCards = section.cards
      .filter { it.cardType == CardType.LIST }

    ItemImpression(
      {
        // Each section's impression calls onClickMoreInfo with the section's position in sections
        // and the section itself.
        onClickMoreInfo.invoke(
          index,
          section,
        )
      }
    ) {
      // A section without a title is passed on with an empty title.
      GameCardListWithCta(
        index,
        section.title ?: "",
        optedIn,
        listCards,
        gameCardData,
        onGameCardClicked,
        onCardViewed
      )
    }
  }
}
