package com.peltador.android.comments.data.type

import unnamed.Optional3

/**
 * All seven filters default to Optional3.Absent, so an empty instance sets none. The nullable type
 * arguments let each hold an explicit null apart from Absent.
 */
data class CommunityThreadsFeedSettingsInput(
    val feed: Optional3<CommunityThreadsFeedTypeInput?> = Optional3.Absent,
    val dateLimit: Optional3<Int?> = Optional3.Absent,
    val latestOnly: Optional3<Boolean?> = Optional3.Absent,
    val sort: Optional3<CommunityThreadsFeedSortInput?> = Optional3.Absent,
    val filterOperator: Optional3<CommunityThreadsFeedFilterOperatorInput?> = Optional3.Absent,
    val sections: Optional3<List<String>?> = Optional3.Absent,
    val storylines: Optional3<List<String>?> = Optional3.Absent
)
