package com.peltador.android.interests

import unnamed.Log2

internal suspend fun InterestsManager.addInterestsToUserError(
    e: Throwable,
    onError: () -> Unit,
) = with(e) {
    // The error callback fires first; only a fixed warning is logged, without e.
    onError.invoke()
    Log2.logWarn("Unable to add interests")
}
