/*
 * Room data access for the entitlements table, keyed per client id. Plain queries read, observe,
 * insert and delete rows. The transactional helpers combine them: a refresh wipes a client's rows
 * and writes a new set, and an add either inserts on top of existing rows or merges with them
 * first. Flow queries re-emit after writes commit.
 */
package com.peltador.android.subauth.core.database.entitlements

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import unnamed.Entitlement

@Dao
interface EntitlementDao {

    companion object

    /**
     * Any row that conflicts with the table's key or unique constraint is overwritten instead of
     * aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntitlements(entitlements: Set<Entitlement>)

    @Query("DELETE FROM entitlements where clientId = :clientId")
    suspend fun deleteEntitlementsForClient(clientId: String)

    @Query("DELETE FROM entitlements")
    suspend fun deleteAllEntitlements()

    @Transaction
    suspend fun refreshEntitlementsForClient(clientId: String, entitlements: Set<String>) {
        // Deleting first makes the stored set equal exactly the given names; an empty set leaves
        // the client with no entitlements, all within one transaction.
        deleteEntitlementsForClient(clientId)
        insertEntitlements(entitlements = entitlements.map { Entitlement(it, clientId) }.toSet())
    }

    @Transaction
    suspend fun addEntitlementSetForClient(
        clientId: String,
        entitlements: Set<String>,
        mergeWithExisting: Boolean = false
    ) {
        val newSet = entitlements.map { Entitlement(it, clientId) }.toMutableSet()
        if (!mergeWithExisting) {
            // Without merging, current rows stay and only conflicting ones are replaced.
            insertEntitlements(entitlements = newSet)
        } else {
            // Example: stored {A, _TE_} with new {B} gives {A, B}; a _TE_ sent in the new set is
            // still kept.
            val existing = getEntitlementsForClient(clientId)
            // Existing "_TE_" entries are not carried over into the merged set
            val entitlementsWithoutTE: Set<Entitlement> = existing.filter { it.name != "_TE_" }.toSet()
            newSet.addAll(entitlementsWithoutTE)
            // Clearing before reinserting is what drops the stored _TE_ row from the table.
            deleteEntitlementsForClient(clientId)
            insertEntitlements(entitlements = newSet)
        }
    }

    @Query("SELECT * FROM entitlements WHERE clientId = :clientId")
    suspend fun getEntitlementsForClient(clientId: String): Set<Entitlement>

    @Query("SELECT * FROM entitlements WHERE clientId = :clientId")
    fun observeEntitlementsForClient(clientId: String): Flow<Set<Entitlement>>

    @Query("SELECT * FROM entitlements")
    suspend fun getAllEntitlements(): Set<Entitlement>

    @Query("SELECT * FROM entitlements")
    fun observeAllEntitlements(): Flow<Set<Entitlement>>
}
