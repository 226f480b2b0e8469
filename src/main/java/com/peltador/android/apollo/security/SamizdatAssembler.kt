package com.peltador.android.apollo.security

import android.content.Context

import com.peltador.android.apollo.R

class SamizdatAssembler(private val parts: Parts) {
    /**
     * The join order is alpha, beta, gamma; reordering the parts changes the result.
     */
    private fun assemble(): String {
        return parts.alphaRndr + parts.betaRndr + parts.gammaRndr
    }

    /**
     * Uses only the last three parts and never takes part in the fallback.
     */
    fun assembleDebug(): String {
        return parts.deltaRndr + parts.epsilonRndr + parts.zetaRndr
    }

    /**
     * Joins the first three parts; falls back to the apollo_client_type string resource when the result is empty.
     */
    fun assembleWithFallback(context: Context): String {
        var clientType = assemble()
        // Only an entirely empty join triggers the fallback. A partly empty join is used as it is.
        if (clientType.isEmpty()) {
            clientType = context.getString(R.string.apollo_client_type)
        }
        return clientType
    }
}
