package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

/**
 * All seven filters default to Optional.Absent, so an empty instance sets none. The nullable type
 * arguments let each hold an explicit null apart from Absent.
 */
data class CommunityThreadsFeedSettingsInput(
    val feed: Optional<CommunityThreadsFeedTypeInput?> = Optional.Absent,
    val dateLimit: Optional<CommunityDateLimitInput?> = Optional.Absent,
    val latestOnly: Optional<Boolean?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val filterOperator: Optional<CommunityFilterOperator?> = Optional.Absent,
    val sections: Optional<CommunityThreadsFeedFilterInput?> = Optional.Absent,
    val storylines: Optional<CommunityThreadsFeedFilterInput?> = Optional.Absent
)
