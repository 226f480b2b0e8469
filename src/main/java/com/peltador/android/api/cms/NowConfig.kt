/*
 * Holds a feed section's settings and converts them to a section config entry.
 */
package com.peltador.android.api.cms

data class NowConfig(
    val title: String,
    val name: String,
    val rank: Int,
    val feedUrl: String,
    val feedStartHourMillis: Long,
    val feedEndHourMillis: Long,
    val feedUpdateIntervalMillis: Long,
    val suppressedBlocks: List<String>?,
) {
    /**
     * Only rank comes from this config; all other arguments are fixed.
     */
    fun toSectionConfigEntry() = SectionConfigEntry(rank, true, null, null, true, null)
}
