package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent. For first and after, a present null is a separate
 * state from Absent.
 */
data class CommunityThreadsFeedInput(
    val key: Optional<String?> = Optional.Absent,
    val settings: Optional<CommunityThreadsFeedSettingsInput?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
)
