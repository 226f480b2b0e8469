/*
 * Models the stages of a download as a sealed hierarchy and turns a suspending call into a flow of
 * them. flowFrom emits an idle or loading state for the data already held, then Success with the
 * call's result or an error state that keeps any earlier data.
 */
package com.peltador.android.coroutinesutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class DownloadState {
    companion object {
        /**
         * With no earlier data the result is Error, while with data FetchingError keeps it, so
         * what was shown can stay beside the failure.
         */
        fun ofError(data: Any?, error: Throwable) = when (data) {
            null -> Error(
                error
            )
            else -> FetchingError(
                data,
                error
            )
        }

        fun loading(data: Any?) = when (data) {
            null -> IdleState
            else -> LoadingInBackground(
                data
            )
        }

        // Emits the loading state for the current data, then the call's result or an error state.
        fun flowFrom(
            currentData: () -> Any?,
            call: suspend () -> Any?
        ): Flow<DownloadState> = flow {
            emit(
                loading(currentData())
            )
            // currentData is read again after a failure, so the error state carries whatever data
            // is held by then.
            try {
                emit(
                    Success(call())
                )
            } catch (e: Exception) {
                emit(
                    ofError(currentData(), e)
                )
            }
        }
    }

    open val data: Any? = null

    /** The data of a successful load with its type, as the composables that show it take it. */
    class Loaded<out T>(val data: T)

    /**
     * Success, Error and FetchingError all return false.
     */
    fun isIdleOrLoading() = this is IdleState || this is LoadingInBackground

    data class Success(override val data: Any?) :
        DownloadState()

    data class Error(val error: Throwable) :
        DownloadState()

    object IdleState :
        DownloadState()

    data class LoadingInBackground(override val data: Any?) :
        DownloadState()

    data class FetchingError(
        override val data: Any?,
        val message: String,
        val error: Throwable? = null
    ) : DownloadState() {
        /**
         * Uses the throwable's message and falls back to its toString when the message is null.
         */
        constructor(data: Any?, t: Throwable) : this(
            data,
            t.message ?: t.toString(),
            t
        )
    }
}
