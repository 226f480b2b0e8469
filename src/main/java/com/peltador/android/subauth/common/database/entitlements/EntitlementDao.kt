package com.peltador.android.subauth.common.database.entitlements

import kotlinx.coroutines.flow.Flow
import unnamed.Entitlement

interface EntitlementDao {

    fun observeAllEntitlements(): Flow<List<Entitlement>>

    suspend fun getAllEntitlements(): List<Entitlement>

    suspend fun deleteAllEntitlements()

    fun observeEntitlementsForClient(clientId: String): Flow<List<Entitlement>>

    suspend fun getEntitlementsForClient(clientId: String): List<Entitlement>

    suspend fun insertEntitlements(entitlements: Set<Entitlement>)

    suspend fun deleteEntitlementsForClient(clientId: String)

    /**
     * Add an entitlement set for the client
     *
     * @param replaceExisting if true, the client's stored entitlements are deleted first and those not
     * named "_TE_" are stored again together with the new set
     */
    suspend fun addEntitlementSetForClient(
        clientId: String,
        entitlements: Set<String>,
        replaceExisting: Boolean
    ) {
        // Mutable so the stored entitlements can be merged in when replacing.
        val entitlementsToStore = entitlements.map { Entitlement(it, clientId) }.toMutableSet()
        if (!replaceExisting) {
            insertEntitlements(entitlementsToStore)
            return
        }
        // Keep the client's stored entitlements, except those named "_TE_"
        val existingEntitlements = getEntitlementsForClient(clientId)
            .filter { it.name != "_TE_" }
        entitlementsToStore.addAll(existingEntitlements.toSet())

        // Must come after the read above, or nothing would be left to carry over. Example: new
        // {A}, stored {B, _TE_} gives {A, B}.
        deleteEntitlementsForClient(clientId)
        insertEntitlements(entitlementsToStore)
    }

    /**
     * Replaces the stored entitlements of the given client with the given set
     */
    suspend fun refreshEntitlementsForClient(clientId: String, entitlements: Set<String>) {
        // An empty set leaves the client with no stored entitlements.
        deleteEntitlementsForClient(clientId)
        insertEntitlements(entitlements.map { Entitlement(it, clientId) }.toSet())
    }

    companion object
}
