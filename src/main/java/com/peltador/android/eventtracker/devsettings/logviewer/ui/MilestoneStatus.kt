package com.peltador.android.eventtracker.devsettings.logviewer.ui

/** Outcome status of a milestone. */
enum class MilestoneStatus {
    /**
     * Only two outcomes exist; there is no pending or unknown value.
     */
    SUCCESS,
    FAILURE,
}
