/*
 * Calls onError, then logs the failed removal with its interest id, at WTF level when a throwable
 * is given, otherwise as a warning.
 */
package com.peltador.android.interests

import unnamed.Logger
internal suspend fun InterestsManager.removeInterestError(
    e: Throwable?,
    onError: () -> Unit,
    interestId: Int,
) = with(e) {
    onError.invoke()
    if (this != null) {
        Logger.logWtf(this, "Unable to remove interests %s", interestId)
    } else {
        Logger.logWarn("Unable to remove interests %s", interestId)
    }
}
