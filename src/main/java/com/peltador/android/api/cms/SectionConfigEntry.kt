package com.peltador.android.api.cms

/**
 * One section's entry in the feed's section config: its rank in the section list, whether it is a
 * default section, and the edition-specific values that only some entries carry.
 */
data class SectionConfigEntry(
    val rank: Int,
    val isDefaultSection: Boolean,
    val espanolRank: Int?,
    val title: String?,
    val isUs: Boolean,
    val url: String?,
)
