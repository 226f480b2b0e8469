package com.peltador.android.analytics.eventtracker.tracking

/** How a page view goes out: as a page event, or as a soft page event of the page already shown. */
enum class TrackingMode {
    Standard,
    Soft,
}
