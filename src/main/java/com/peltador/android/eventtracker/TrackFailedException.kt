/*
 * Concrete event tracker failure that carries the Throwable behind a failed track.
 */
package com.peltador.android.eventtracker

class TrackFailedException(cause: Throwable) : EventTrackerException(cause)
