/*
 * Wraps a clock as a zero-argument function that returns its current time in milliseconds.
 */
package com.peltador.android.interests

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Clock

/** Bound reference to [Clock.nowMillis] of the given clock. */
internal class InterestsManagerInterestPreviewsParallelStore1(
    clock: Any?,
) : FunctionReferenceImpl(
    0,
    clock,
    Clock::class.java,
    "nowMillis",
    "nowMillis()J",
    0,
),
    () -> Any? {
    /**
     * Casts the bound receiver, so a receiver that isn't a Clock throws here.
     */
    override fun invoke(): Any? = (this.receiver as Clock).nowMillis()
}
