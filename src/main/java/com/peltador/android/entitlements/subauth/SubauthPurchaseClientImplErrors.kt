package com.peltador.android.entitlements.subauth

import unnamed.Logger

// Logs failures of the purchase analytics flow.
internal suspend fun logAnalyticsFlowError(error: Throwable) {
    // Logged at info level only; the error is not rethrown.
    Logger.logInfoWithArgs(error, "Unable to get purchase analytics flow")
}
