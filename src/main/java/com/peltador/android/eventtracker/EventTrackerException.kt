/*
 * Abstract wrapper around a causing Throwable; it extends Throwable directly, not Exception.
 */
package com.peltador.android.eventtracker

abstract class EventTrackerException(cause: Throwable) : Throwable(cause)
