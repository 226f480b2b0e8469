package com.peltador.android.utils

import android.app.Application
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * If it exists, returns the Advertising ID, otherwise returns Android ID.
 */
object AnalyticsTrackingIdRetriever {

  /**
   * If it exists, returns the Advertising ID, otherwise returns Android ID.
   */
  suspend fun analyticsTrackingId(application: Application): String {
    // Runs on the IO dispatcher because the lookup blocks. Any Throwable becomes null, so the
    // Android ID fallback runs instead of the call failing.
    val trackingId: String? = withContext(Dispatchers.IO) {
      try {
        AdvertisingIdClient.getAdvertisingIdInfo(application).id
      } catch (e: Throwable) {
        Logger.logVerboseMessage("Error obtaining advertising ID, falling back to secure ID", e)
        null // return null to be handled later
      }
    }

    if (trackingId != null) {
      return trackingId
    }

    val secureId = withContext(Dispatchers.IO) {
      Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // A null or empty ID is only reported, not replaced, and is still returned.
    if (secureId.isNullOrEmpty()) {
      Logger.logWtfThrowable(Exception("Tracking ID is null or empty"))
    }

    return secureId
  }

  /** [analyticsTrackingId], under the name the survey start-up calls. */
  suspend fun getTrackingId(application: Application): String = analyticsTrackingId(application)

  suspend fun analyticsDoNotTrack(application: Application): Boolean {
    // Any failure reads as tracking allowed (false).
    return withContext(Dispatchers.IO) {
      try {
        AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
      } catch (e: Throwable) {
        Logger.logVerboseMessage("Error obtaining advertising do-not-track, returning false", e)
        false
      }
    }
  }
}
