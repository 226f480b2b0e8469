/*
 * Models a fetch as either pending or a finished outcome. Each outcome turns itself into a
 * FetchState: success wraps its value, and error hands the key and throwable to FetchState.error.
 */
package com.peltador.android.coroutinesutils

sealed class FetchResult<out T> {

    sealed class Outcome<out T> : FetchResult<T>() {
        /**
         * Only Error uses the key; Success ignores it.
         */
        abstract fun map(key: Any?): FetchState<*>

        class Success<out T>(val value: T) : Outcome<T>() {
            override fun map(key: Any?) = asSuccess()

            fun asSuccess() = FetchState.Success(
                data = value
            )
        }

        class Error(val throwable: Throwable) : Outcome<Nothing>() {
            override fun map(key: Any?) = toResult(key)

            fun toResult(key: Any?) = FetchState.error(key, throwable)
        }
    }

    class Pending : FetchResult<Nothing>()

    companion object
}
