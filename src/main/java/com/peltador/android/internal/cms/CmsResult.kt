/*
 * Holds either a success value or a failure's exception until getOrThrow unwraps it.
 */
package com.peltador.android.internal.cms

class CmsResult<T> private constructor(private val value: Any?) {
    companion object {
        fun <T> success(value: T): CmsResult<T> = CmsResult(value)
        fun <T> failure(exception: Throwable): CmsResult<T> =
            CmsResult(Failure(exception))
    }

    private class Failure(val exception: Throwable)

    /**
     * A Failure rethrows its exception; any other value, null included, is cast unchecked to T.
     */
    fun getOrThrow(): T = when (value) {
        is Failure -> throw value.exception
        else -> value as T
    }
}
