/*
 * Response holding a status string and optional tag results.
 */
package com.peltador.android.pushclient

data class HermesResponse(
    val status: String? = null,
    val results: List<HermesResponseResult>? = null
) {
    companion object {
        const val STATUS_OK = "OK"
    }

    /**
     * Ignores case, so "ok" also passes; a null status gives false.
     */
    fun isStatusOK() = STATUS_OK.equals(status, ignoreCase = true)
}
