package com.peltador.android.home.ui.presenters

import com.peltador.android.home.domain.data.fpc.BlockConfigurationRequest

/**
 * isDifferentFrom ignores environment, currentScale and currentViewedSourceIds, while equals
 * compares every field.
 */
data class ProgramVersionInfo(
    val environment: String,
    val feedVersion: String,
    val entityIds: Map<BlockConfigurationRequest, Long>,
    val currentScale: Float,
    val currentViewedSourceIds: Set<String>
) {
    /** Fields that are not used for comparison are not included here. */
    fun isDifferentFrom(oldVersion: ProgramVersionInfo) =
        feedVersion != oldVersion.feedVersion || entityIds != oldVersion.entityIds
}
