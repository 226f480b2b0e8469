package com.peltador.android.coroutinesutils

sealed class FetchResult<out T> {

    sealed class Outcome : FetchResult<Any>() {
        abstract fun map(key: Any?): FetchState<*>

        class Success(val value: Any?) : Outcome() {
            override fun map(key: Any?) = asSuccess()

            fun asSuccess() = FetchState.Success(
                value = value
            )
        }

        /**
         * The key is carried into the error state; Success ignores it.
         */
        class Error(val throwable: Throwable) : Outcome() {
            override fun map(key: Any?) = toResult(key)

            fun toResult(key: Any?) = FetchState.error(key, throwable)
        }
    }

    /**
     * With covariant T, one Pending fits any FetchResult type.
     */
    class Pending : FetchResult<Nothing>()

    companion object
}
