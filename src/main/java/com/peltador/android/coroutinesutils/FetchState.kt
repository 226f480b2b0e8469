package com.peltador.android.coroutinesutils

sealed class FetchState {
    data class Success(override val data: Any?) : FetchState()

    data class FetchingError(
        override val data: Any?,
        val message: String,
        val error: Throwable?
    ) : FetchState() {
        /**
         * Falls back to toString() when the throwable has no message, so message is never null.
         */
        constructor(data: Any?, error: Throwable) : this(data, error.message ?: error.toString(), error)
    }

    data class LoadingInBackground(override val data: Any?) : FetchState()

    data class Error(val error: Throwable) : FetchState()

    class Empty : FetchState() {
        companion object {
            val EMPTY = Empty()
        }
    }

    open val data: Any? = null

    fun isEmptyOrLoading() = this is Empty || this is LoadingInBackground

    companion object {
        /**
         * Null data gives a plain Error; otherwise the existing data is kept alongside the error.
         */
        fun error(data: Any?, error: Throwable) = when (data) {
            null -> Error(error)
            else -> FetchingError(data, error)
        }

        fun loading(data: Any?) = when (data) {
            null -> Empty.EMPTY
            else -> LoadingInBackground(data)
        }
    }
}
