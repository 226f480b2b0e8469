/*
 * Models the outcome of loading data as sealed states that either carry data (Success,
 * LoadingInBackground, FetchingError) or carry none (Error, Empty). The companion factories choose
 * between the two kinds by whether the current data is null, and mapData converts carried data
 * while leaving dataless states unchanged.
 */
package com.peltador.android.coroutinesutils

sealed class FetchState<out T> {
    data class Success<out T>(override val data: T) : FetchState<T>()

    data class FetchingError<out T>(
        override val data: T,
        val message: String,
        val error: Throwable?
    ) : FetchState<T>() {
        /**
         * The message falls back to the throwable's toString() when its own message is null.
         */
        constructor(data: T, error: Throwable) : this(data, error.message ?: error.toString(), error)
    }

    data class LoadingInBackground<out T>(override val data: T) : FetchState<T>()

    data class Error(val error: Throwable) : FetchState<Nothing>()

    class Empty : FetchState<Nothing>() {
        companion object {
            val EMPTY = Empty()
        }
    }

    /**
     * Error and Empty don't override this, so reading data on them gives null.
     */
    open val data: T? = null

    fun isEmptyOrLoading() = this is Empty || this is LoadingInBackground

    companion object {
        /**
         * Null data gives Error, while non-null data keeps what is shown, e.g. error(listOf(1), e)
         * is FetchingError(listOf(1), e.message ?: e.toString(), e).
         */
        fun <T> error(data: T?, error: Throwable): FetchState<T> = when (data) {
            null -> Error(error)
            else -> FetchingError(data, error)
        }

        /** The view models' name of [error]. */
        fun <T> withError(data: T?, error: Throwable): FetchState<T> = error(data, error)

        /** The older callers' name of [error]. */
        fun <T> fromError(data: T?, error: Throwable): FetchState<T> = error(data, error)

        /**
         * Null data gives the shared Empty instance.
         */
        fun <T> loading(data: T?): FetchState<T> = when (data) {
            null -> Empty.EMPTY
            else -> LoadingInBackground(data)
        }
    }
}

/** This state with its data (where it carries any) changed by [transform]; states without data stay as they are. */
inline fun <T, R> FetchState<T>.mapData(transform: (T) -> R): FetchState<R> = when (this) {
    is FetchState.Success -> FetchState.Success(transform(data))
    is FetchState.LoadingInBackground -> FetchState.LoadingInBackground(transform(data))
    is FetchState.FetchingError -> FetchState.FetchingError(transform(data), message, error)
    is FetchState.Error -> this
    is FetchState.Empty -> this
}
