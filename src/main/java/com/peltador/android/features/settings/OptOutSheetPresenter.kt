package com.peltador.android.features.settings

import javax.inject.Inject
import unnamed.Logger

/**
 * Follows the privacy opt-out sheet shown over a settings screen. The screen forwards the sheet's
 * outcomes here as the sheet's listener; the first outcome of a showing is the one recorded, and
 * dismiss(), called when the screen comes back to the front, ends that showing so the next outcome
 * is recorded afresh.
 */
class OptOutSheetPresenter @Inject constructor() {

    private enum class Outcome { OPTED_IN, OPTED_OUT, DISMISSED, CLOSED, SHOW_PREFERENCES }

    private var outcome: Outcome? = null

    private fun record(next: Outcome) {
        if (outcome == null) {
            outcome = next
            Logger.d("Opt-out sheet outcome: %s", next)
        }
    }

    fun onOptedIn() = record(Outcome.OPTED_IN)

    fun onOptedOut() = record(Outcome.OPTED_OUT)

    fun onDismissed() = record(Outcome.DISMISSED)

    fun onClose() = record(Outcome.CLOSED)

    fun onShowPreferences() = record(Outcome.SHOW_PREFERENCES)

    fun dismiss() {
        outcome = null
    }
}
