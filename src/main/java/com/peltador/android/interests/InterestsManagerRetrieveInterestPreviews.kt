package com.peltador.android.interests

/**
 * Supplies the given interest ids unchanged.
 *
 * @return [currentInterestIds]
 */
internal suspend fun InterestsManager.retrieveInterestPreviews(currentInterestIds: Set<Int>): Set<Int> {
    // No lookup happens; the same set comes back as passed.
    return currentInterestIds
}
