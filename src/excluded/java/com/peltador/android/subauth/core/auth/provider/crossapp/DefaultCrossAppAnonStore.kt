/*
 * Reads and seeds one shared anonymous id kept under a single fixed key of the injected
 * RegiClient. A read returns the stored string only when the entry is an AdIdentityValue. Seeding
 * returns whichever id ends up stored.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import unnamed.AdIdentity
import unnamed.Fetcher2
import unnamed.MergeResult
import unnamed.RegiClient

class DefaultCrossAppAnonStore(
    private val store: RegiClient
) : Fetcher2 {
    override suspend fun getSharedAnonId(): String? =
        store.read(advertisingId).let {
            (it as? AdIdentity.AdIdentityValue)?.value
        }

    override suspend fun seedAnonId(anonId: String): String? {
        val value = AdIdentity.AdIdentityValue(anonId, 1)
        val operation = store.write(advertisingId, 0, value)
        // On a conflict the value already stored wins
        return when (operation) {
            MergeResult.Success -> anonId
            is MergeResult.Conflict -> {
                // If the conflicting entry is any other kind of AdIdentity, the result is null.
                val current: AdIdentity = operation.current
                (current as? AdIdentity.AdIdentityValue)?.value
            }
        }
    }

    companion object {
        private const val advertisingId = "advertisingId"
    }
}
