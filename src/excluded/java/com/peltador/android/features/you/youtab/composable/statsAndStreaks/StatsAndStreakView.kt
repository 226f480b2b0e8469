/*
 * Shows one stats-or-streak card for the You tab, driven by StatsAndStreaksViewModel. A refresh is
 * requested through LifecycleLaunchedEffect, and the streak and loading flows are collected as
 * Compose state. Nothing is drawn while loading or when no streak exists. Otherwise the view model
 * maps the streak's level and days to a card kind, and the matching card receives shared handlers
 * that record clicks and, for the info click, also open the stats dialog. Two private helpers turn
 * a level into the text and icon for the tier and percentile cards.
 */
package com.peltador.android.features.you.youtab.composable.statsAndStreaks

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.R
import com.peltador.android.features.you.youtab.StatsAndStreak
import com.peltador.android.features.you.youtab.StatsAndStreaksViewModel
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.components.ArticlesStatsCard
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.components.DaysStatsCard
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.components.InsightsCard
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.components.PercentileStatsCard
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.utils.PercentileLevel
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.utils.ReaderTier
import com.peltador.android.utils.composeutils.LifecycleLaunchedEffect
import unnamed.AppTheme
import unnamed.PaddingSize
import unnamed.PercentileStats
import unnamed.ReaderTierStats
import unnamed.StreakKey
import unnamed.toDp

@Composable
fun StatsAndStreakView(
    horizontalPadding: PaddingSize?,
    onShowStatsDialog: () -> Unit,
    modifier: Modifier = Modifier,
    statsAndStreaksViewModel: StatsAndStreaksViewModel = hiltViewModel(),
) {
    // The key is Unit, so it never changes; when the refresh reruns depends on how
    // LifecycleLaunchedEffect handles the lifecycle.
    LifecycleLaunchedEffect(Unit) {
        statsAndStreaksViewModel.refresh()
    }

    val streakState by statsAndStreaksViewModel.streakState.collectAsState()
    val statsLoading by statsAndStreaksViewModel.statsLoading.collectAsState()

    // If horizontalPadding is null, the padding falls back to 16.dp on each side, with no vertical
    // padding.
    val cardModifier = modifier
        .background(AppTheme.colors.background)
        .padding(
            horizontal = horizontalPadding?.toDp() ?: 16.dp,
            vertical = 0.dp,
        )
    // In read-only mode every card gets isClickable false, although the click handlers are still
    // passed in.
    val isClickable = !statsAndStreaksViewModel.isReadOnly()

    if (statsLoading) {
        // nothing is shown while the stats are loading
    } else if (streakState != null) {
        // streakState is a delegated property, so it can't be smart-cast; the !! reads rely on the
        // null check just above.
        val streakKey = StreakKey(streakState!!.level, streakState!!.days)
        // The view model decides which card kind a level and day count map to; this branch only
        // renders that choice.
        val streak = statsAndStreaksViewModel.getStreak(streakKey)
        when (streak) {
            // The insight card gets the level only as its string form.
            StatsAndStreak.INSIGHT ->
                InsightsCard(
                    streakKey.level.toString(),
                    { statsAndStreaksViewModel.trackTitleClick(it) },
                    { statsAndStreaksViewModel.trackInfoClick(); onShowStatsDialog() },
                    cardModifier,
                    isClickable,
                    { statsAndStreaksViewModel.trackActionClick(it) },
                )
            StatsAndStreak.ARTICLE -> {
                ArticlesStatsCard(
                    buildReaderTierStats(streakState!!.level, LocalContext.current),
                    { statsAndStreaksViewModel.trackTitleClick(it) },
                    { statsAndStreaksViewModel.trackInfoClick(); onShowStatsDialog() },
                    cardModifier,
                    isClickable,
                    { statsAndStreaksViewModel.trackActionClick(it) },
                )
            }
            StatsAndStreak.PERCENTILE -> {
                PercentileStatsCard(
                    buildPercentileStats(streakState!!.level, LocalContext.current),
                    { statsAndStreaksViewModel.trackTitleClick(it) },
                    { statsAndStreaksViewModel.trackInfoClick(); onShowStatsDialog() },
                    cardModifier,
                    isClickable,
                    { statsAndStreaksViewModel.trackActionClick(it) },
                )
            }
            // Unlike the other cards, the title-click handler comes before the day count here, so
            // keep this argument order when editing.
            StatsAndStreak.DAYS -> {
                DaysStatsCard(
                    { statsAndStreaksViewModel.trackTitleClick(it) },
                    streakKey.days,
                    { statsAndStreaksViewModel.trackInfoClick(); onShowStatsDialog() },
                    cardModifier,
                    isClickable,
                    { statsAndStreaksViewModel.trackActionClick(it) },
                )
            }
            StatsAndStreak.NONE -> {
                // no card for this streak
            }
        }
    }
}

/**
 * The tier for a level supplies both the resource for its localized display name and its icon.
 */
private fun buildReaderTierStats(
    level: Int,
    context: Context,
): ReaderTierStats {
    val readerTier = ReaderTier.from(level)

    return ReaderTierStats(
        context.getString(readerTier.displayNameRes),
        readerTier.iconRes,
    )
}

private fun buildPercentileStats(
    level: Int,
    context: Context,
): PercentileStats {
    // PercentileLevel.from may return null when no percentile level matches.
    val pLevel = PercentileLevel.from(level)

    return if (pLevel != null) {
        PercentileStats(
            context.getString(R.string.top_percentile_readers_message, pLevel.displayPercent),
            pLevel.iconRes,
        )
    } else {
        // A level with no matching percentile falls back to the default percent text and a fixed
        // drawable.
        PercentileStats(
            context.getString(R.string.default_percent),
            R.drawable.top_ten_stats,
        )
    }
}
