package com.peltador.android.interests

import unnamed.Log2

internal suspend fun InterestsManager.removeInterestError(
    e: Throwable?,
    onError: () -> Unit,
    interestId: Int,
) = with(e) {
    onError.invoke()
    // A null error still logs the interest id, as a warning.
    if (this != null) {
        Log2.logWtf(this, "Unable to remove interests %s", interestId)
    } else {
        Log2.logWarn("Unable to remove interests %s", interestId)
    }
}
