package com.peltador.android.comments.data.type

import unnamed.Optional3

/**
 * Every field defaults to Optional3.Absent. For first and after, a present null is a separate
 * state from Absent.
 */
data class CommunityThreadsFeedInput(
    val key: Optional3<CommunityThreadsFeedKeyInput> = Optional3.Absent,
    val settings: Optional3<CommunityThreadsFeedSettingsInput> = Optional3.Absent,
    val first: Optional3<Int?> = Optional3.Absent,
    val after: Optional3<String?> = Optional3.Absent
)
