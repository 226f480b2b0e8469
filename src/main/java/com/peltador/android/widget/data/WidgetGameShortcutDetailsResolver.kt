/*
 * Works out the subtitle shown under a game shortcut in the widget, from the app's game
 * configuration and the player's progress on today's puzzle. enrichGameShortcut checks the item,
 * then looks up the game's card in the configuration for the user's current entitlement. Only four
 * game ids pass on to fetching today's puzzle id and then its progress. The result is turned into
 * play-tab details and a per-game subtitle. A missing game id, configuration, card or progress, or
 * any failed fetch, gives a copy of the item with a null subtitle.
 */
package com.peltador.android.widget.data

import android.content.Context
import com.peltador.android.features.games.gameshub.configuration.models.NytGameCardEntity
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.progress.GamesProgressRepository
import com.peltador.android.widget.R
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import com.peltador.android.widget.domain.model.WidgetShortcutType
import java.time.LocalDate
import unnamed.ConfigurationRepository
import unnamed.PlayTabDetails
import unnamed.SubauthClient

class WidgetGameShortcutDetailsResolver(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val gamesProgressRepository: GamesProgressRepository,
    private val subauthClient: SubauthClient,
) {
    suspend fun enrichGameShortcut(item: WidgetShortcutItem): WidgetShortcutItem {
        // require throws IllegalArgumentException for any non-GAME item, so callers must filter by
        // type first.
        require(item.type == WidgetShortcutType.GAME)
        val gameId = item.gameId ?: return item.copy(subtitle = null)
        return enrichGameShortcutWithGameId(item, gameId)
    }

    private suspend fun enrichGameShortcutWithGameId(
        item: WidgetShortcutItem,
        gameId: String,
    ): WidgetShortcutItem {
        // Entitlement is read once and passed both to the configuration lookup and to the play-tab
        // details, so both are built for the same access level.
        val isEntitled = subauthClient.isEntitled()
        val config = configurationRepository.getConfiguration(isEntitled)
        val card = config?.games?.find { it.configId == gameId }
        if (config == null || card == null) {
            return item.copy(subtitle = null)
        }
        // Games outside the four listed ids get no subtitle even when their card exists.
        if (gameId !in GAMES_WITH_SUBTITLE) {
            return item.copy(subtitle = null)
        }
        return enrichWithFetchedProgress(item, isEntitled, gameId, card)
    }

    private suspend fun enrichWithFetchedProgress(
        item: WidgetShortcutItem,
        isEntitled: Boolean,
        gameId: String,
        card: NytGameCardEntity,
    ): WidgetShortcutItem {
        // runCatching turns an exception from either fetch into a null subtitle. The puzzle id for
        // today's ISO date (yyyy-MM-dd) must be fetched before its progress can be.
        val progress = runCatching {
            val today = LocalDate.now().toString()
            val puzzleId = gamesProgressRepository.fetchPuzzleId(today)
            gamesProgressRepository.fetchProgress(puzzleId)
        }.getOrNull() ?: return item.copy(subtitle = null)

        // Of the branches below, only Wordle reads these details.
        val details =
            PlayTabContentDetails.create(context, isEntitled, card, progress)
        return item.copy(
            subtitle = subtitleForGameWithProgress(gameId, progress, details),
        )
    }

    private fun subtitleForGameWithProgress(
        gameId: String,
        progress: NytGamesProgressState,
        details: PlayTabDetails,
    ): String? =
        when (gameId) {
            WORDLE_ID ->
                if (hasWordlePlayProgress(progress)) {
                    // streakDayCount gives null for Wordle, so a Wordle player with progress is
                    // shown the play tab's line here.
                    val streakDays = streakDayCount(WORDLE_ID, progress)
                    if (streakDays != null) {
                        context.getString(R.string.widget_game_streak_format, streakDays)
                    } else {
                        playTabSecondaryLine(details)
                    }
                } else {
                    null
                }

            CONNECTIONS_ID, STRANDS_ID ->
                connectionsOrStrandsStreakSubtitle(gameId, progress)

            SPELLING_BEE_ID ->
                if (hasSpellingBeePlayProgress(progress)) {
                    spellingBeeRankSubtitle(progress)
                } else {
                    null
                }

            else -> null
        }

    // Streak counts are not available yet for any game.
    private fun streakDayCount(
        cardId: String,
        progress: NytGamesProgressState,
    ): Int? =
        when (cardId) {
            WORDLE_ID -> STREAK_DAY_COUNT_NOT_YET_AVAILABLE
            CONNECTIONS_ID -> STREAK_DAY_COUNT_NOT_YET_AVAILABLE
            STRANDS_ID -> STREAK_DAY_COUNT_NOT_YET_AVAILABLE
            else -> null
        }

    private fun connectionsOrStrandsStreakSubtitle(
        gameId: String,
        progress: NytGamesProgressState,
    ): String? = null

    private fun hasWordlePlayProgress(progress: NytGamesProgressState): Boolean =
        progress.wordle.started || progress.wordle.streakDays > 0

    private fun spellingBeeRankSubtitle(progress: NytGamesProgressState): String? {
        // Ranks are trimmed and today's wins over yesterday's: today "Empty" and yesterday
        // "Genius" gives "Genius".
        val today = progress.spellingBeeToday.rank.trim()
        val yesterday = progress.spellingBeeYesterday.rank.trim()
        return when {
            spellingBeeRankSubtitleMeaningful(today) -> today
            spellingBeeRankSubtitleMeaningful(yesterday) -> yesterday
            else -> null
        }
    }

    /**
     * A rank counts only if it is non-empty and not "Empty" or "No Rank", in any letter case.
     */
    private fun spellingBeeRankSubtitleMeaningful(rank: String): Boolean =
        rank.isNotEmpty() &&
            !rank.equals("Empty", ignoreCase = true) &&
            !rank.equals("No Rank", ignoreCase = true)

    /**
     * Unlike the check above, "No Rank" counts as progress here. A today of "No Rank" and an empty
     * yesterday passes this check, but the rank subtitle is still null.
     */
    private fun hasSpellingBeePlayProgress(progress: NytGamesProgressState): Boolean =
        listOf(
            progress.spellingBeeToday.rank.trim(),
            progress.spellingBeeYesterday.rank.trim(),
        ).any { rank ->
            rank.isNotEmpty() && !rank.equals("Empty", ignoreCase = true)
        }

    /**
     * Uses the primary line, or the fallback line when the primary is null or blank, with "**"
     * markers removed: "**3** left" becomes "3 left". Null if both are missing or blank.
     */
    private fun playTabSecondaryLine(details: PlayTabDetails): String? =
        details.primaryLine
            ?.takeIf { it.isNotBlank() }
            ?.replace("**", "")
            ?: details.fallbackLine
                ?.takeIf { it.isNotBlank() }
                ?.replace("**", "")

    companion object {
        private const val WORDLE_ID = "wordle"
        private const val CONNECTIONS_ID = "connections"
        private const val STRANDS_ID = "strands"
        private const val SPELLING_BEE_ID = "spelling-bee"

        private val GAMES_WITH_SUBTITLE =
            setOf(WORDLE_ID, CONNECTIONS_ID, STRANDS_ID, SPELLING_BEE_ID)

        private const val CONNECTIONS_OR_STRANDS_PLAY_PROGRESS_ENABLED = false

        private val STREAK_DAY_COUNT_NOT_YET_AVAILABLE: Int? = null
    }
}
