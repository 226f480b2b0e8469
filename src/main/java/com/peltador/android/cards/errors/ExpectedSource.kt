/*
 * Maps a boolean network flag to an expected source: NETWORK when true, otherwise ANY.
 */
package com.peltador.android.cards.errors

enum class ExpectedSource {
    NETWORK,
    ANY;

    companion object {
        fun fromNetworkFlag(isNetwork: Boolean): ExpectedSource {
            return if (isNetwork) NETWORK else ANY
        }
    }
}
