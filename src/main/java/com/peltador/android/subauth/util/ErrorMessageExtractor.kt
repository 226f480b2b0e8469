/*
 * Pulls text out of throwables: the attached log, only from NYTECommException, and otherwise a
 * message, preferring the cause's message over the throwable's own.
 */
package com.peltador.android.subauth.util

import com.google.common.base.Optional
import com.peltador.android.subauth.data.exception.NYTECommException

object ErrorMessageExtractor {

    private fun Throwable.hasMessage() = this.message != null

    private fun Throwable.hasCauseMessage() = this.cause?.message != null

    fun getLogMessage(throwable: Throwable): Optional<String> = when (throwable) {
        is NYTECommException -> throwable.log
        else -> Optional.absent()
    }

    fun getMessageOrCause(throwable: Throwable): Optional<String> = when {
        // The cause wins: an exception with message "wrap" whose cause says "timeout" yields
        // "timeout".
        throwable.hasCauseMessage() -> Optional.fromNullable(throwable.cause?.message)
        throwable.hasMessage() -> Optional.fromNullable(throwable.message)
        else -> Optional.absent()
    }

}
