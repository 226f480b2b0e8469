package com.peltador.android.features.you.youtab

import com.apollographql.apollo.api.Error
import unnamed.AggregateUserStats

/** What the stats and streaks view shows: the reader's aggregated stats, and the errors met fetching them. */
data class StatsAndStreaksState(
    val stats: AggregateUserStats?,
    val errors: List<Error> = emptyList(),
)
