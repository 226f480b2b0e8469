package com.peltador.android.analytics

import com.peltador.android.utils.AppPreferences

class SoftRegiReporter(private val appPreferences: AppPreferences) {
    companion object {
        enum class LaunchStatus { SOFT_REGI, NONE }
    }

    /**
     * Unset until a status is recorded; reading it directly before then throws.
     */
    private lateinit var launchStatus: LaunchStatus

    // Falls back to NONE until a launch status has been recorded
    fun softRegiValue(): LaunchStatus =
        if (this::launchStatus.isInitialized) launchStatus else LaunchStatus.NONE

}
