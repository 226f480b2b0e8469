/*
 * Groups shows data failures under one sealed exception, split into network and parse cases.
 */
package com.peltador.android.shows.domain.error

sealed class ShowsDataError(message: String, cause: Throwable?) : Exception(message, cause) {
    class Network(cause: Throwable?) : ShowsDataError("Network error fetching shows data", cause)
    /**
     * A null message falls back to the default text.
     */
    class Parse(message: String?, cause: Throwable? = null) : ShowsDataError(message ?: "Failed to parse shows data", cause)
}
