package com.peltador.android.utils

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.TrackingIdStore
import unnamed.UserStatusManager

/**
 * Reads the device's analytics tracking id (advertising id, else Android id) once the application
 * starts and keeps it in the [TrackingIdStore]. A failed lookup is logged and leaves the store empty.
 */
class TrackingIdInitializer(
    private val application: Application,
    private val applicationScope: CoroutineScope,
    private val trackingIdStore: TrackingIdStore,
    @Suppress("unused") private val userStatusManager: UserStatusManager,
) {
    fun initialize() {
        applicationScope.launch {
            try {
                trackingIdStore.update(AnalyticsTrackingIdRetriever.analyticsTrackingId(application))
            } catch (e: Exception) {
                Logger.logError(e, "Error while getting the tracking id.")
            }
        }
    }
}
