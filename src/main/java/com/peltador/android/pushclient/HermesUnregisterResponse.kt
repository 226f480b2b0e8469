/*
 * Unregister reply with a status and an optional list of result strings.
 */
package com.peltador.android.pushclient

data class HermesUnregisterResponse(
    val status: String? = null,
    val result: List<String>? = null
) {
    companion object {
        const val STATUS_OK = "OK"
    }

    /**
     * Matches OK ignoring case; a null status gives false.
     */
    fun isStatusOK() = STATUS_OK.equals(status, ignoreCase = true)
}
