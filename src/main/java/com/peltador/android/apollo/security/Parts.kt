/*
 * Holds six string fragments; SamizdatAssembler joins either the first three or the last three.
 */
package com.peltador.android.apollo.security

data class Parts(
        val alphaRndr: String,
        val betaRndr: String,
        val gammaRndr: String,
        val deltaRndr: String,
        val epsilonRndr: String,
        val zetaRndr: String
)
