/*
 * Invokes onError, then logs a warning that leaves out the throwable.
 */
package com.peltador.android.interests

import unnamed.Logger
internal suspend fun InterestsManager.addInterestsToUserError(
    e: Throwable,
    onError: () -> Unit,
) = with(e) {
    onError.invoke()
    Logger.logWarn("Unable to add interests")
}
