/*
 * Builds the entitlement set as the union of local and remote tokens from a database provider,
 * which must be set first.
 */
package com.peltador.android.subauth.entitlements.providers

import unnamed.EntitlementDatabaseProvider
import unnamed.EntitlementProvider

class EntitlementProviderImpl : EntitlementProvider {

    lateinit var entitlementDatabaseProvider: EntitlementDatabaseProvider

    /**
     * Set union, so a token reported both locally and remotely appears once.
     */
    override suspend fun refreshEntitlements(): Set<String> =
        entitlementDatabaseProvider.getLocalEntitlements() + entitlementDatabaseProvider.getRemoteEntitlements()

    fun initEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        this.entitlementDatabaseProvider = entitlementDatabaseProvider
    }
}
