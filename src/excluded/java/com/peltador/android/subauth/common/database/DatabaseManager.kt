/*
 * Backs the cookie, entitlement, user and purchase store interfaces with the DAOs of one
 * SubauthDatabase, so callers can read, replace and observe this state through a single object.
 * Each override calls one DAO method directly. Entitlement rows are turned into key sets by two
 * extension helpers: one for single reads and one for flows. Both helpers build the sets on the
 * injected dispatcher.
 */
package com.peltador.android.subauth.common.database

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.ClientEntitlement
import unnamed.Cookie
import unnamed.CookieStore
import unnamed.Entitlement
import unnamed.EntitlementStore
import unnamed.PurchaseStore
import unnamed.User
import unnamed.UserStore

/**
 * defaultDispatcher is used only to turn entitlement lists into key sets. Tests can inject their
 * own dispatcher here.
 */
class DatabaseManager(
    private val subauthDatabase: SubauthDatabase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : CookieStore, EntitlementStore, UserStore, PurchaseStore {
    override suspend fun getEntitlementByKey(key: String) =
        subauthDatabase.clientDao().getEntitlementByKey(key)

    override suspend fun updateEntitlements(key: String, entitlements: Set<String>) {
        subauthDatabase.entitlementDao().refreshEntitlementsForClient(key, entitlements)
    }

    /**
     * The fixed client keys used here and below must match the keys the rows were written under,
     * or these sets come back empty.
     */
    override suspend fun getAllStorePurchaseEntitlements(): Set<String> =
        subauthDatabase.entitlementDao().getEntitlementsForClient("SubauthStoreEnt").mapToEntitlementKeyStringSet()

    override suspend fun getAllNYTLinkedEntitlements(): Set<String> =
        subauthDatabase.entitlementDao().getEntitlementsForClient("SubauthEnt").mapToEntitlementKeyStringSet()

    override suspend fun getAllEntitlements(): Set<String> {
        return subauthDatabase.entitlementDao().getAllEntitlements().mapToEntitlementKeyStringSet()
    }

    override suspend fun removeByKey(key: String) =
        subauthDatabase.purchaseDao().removeByKey(key)

    override suspend fun clearEntitlements() {
        subauthDatabase.entitlementDao().deleteAllEntitlements()
    }

    /**
     * Loads every cookie just to test for emptiness, so it costs as much as getAllCookies.
     */
    override suspend fun hasCookies() = getAllCookies().isNotEmpty()

    override fun observeCookies(): Flow<Set<String>> {
        return subauthDatabase.clientDao().observeCookies()
    }

    override suspend fun getAllCookies() = subauthDatabase.clientDao().getAllCookies()

    override suspend fun savePurchases(purchases: Set<String>) {
        // Clearing must come first, because the saved purchases then hold only the given set.
        // Reversing the two calls would delete the rows that were just inserted.
        with(subauthDatabase.purchaseDao()) {
            clearPurchases()
            insertPurchases(purchases)
        }
    }

    override suspend fun getCurrentUser() = subauthDatabase.userDao().getCurrentUser()

    override fun observeCurrentUser(): Flow<User?> {
        // Consecutive equal users are dropped, so collectors react only when the stored user
        // changes.
        return subauthDatabase.userDao().observeCurrentUser().distinctUntilChanged()
    }

    override suspend fun saveUser(user: User) {
        return subauthDatabase.userDao().saveUser(user)
    }

    override suspend fun saveCookie(cookie: Cookie, clientRouting: Boolean) {
        return subauthDatabase.purchaseDao().saveCookie(cookie, clientRouting)
    }

    override fun observeAllEntitlements(): Flow<Set<String>> {
        return subauthDatabase.entitlementDao().observeAllEntitlements().mapToEntitlementKeyFlow()
    }

    /**
     * Both observeStoreEntitlements and observeNytEntitlements use this method, each with its own
     * fixed client key.
     */
    fun getEntitlementKeyFlow(clientKey: String): Flow<Set<String>> {
        return subauthDatabase.entitlementDao().observeEntitlementsForClient(clientKey)
            .mapToEntitlementKeyFlow()
    }

    override fun observeStoreEntitlements(): Flow<Set<String>> {
        return getEntitlementKeyFlow("SubauthStoreEnt")
    }

    override fun observeNytEntitlements(): Flow<Set<String>> {
        return getEntitlementKeyFlow("SubauthEnt")
    }

    override suspend fun saveEntitlement(name: String, value: String?) {
        // A null value removes the named client entitlement instead of storing an empty one.
        if (value != null) {
            subauthDatabase.clientDao().saveClientEntitlement(ClientEntitlement(name, value))
        } else {
            subauthDatabase.clientDao().deleteClientEntitlement(name)
        }
    }

    override suspend fun updateEntitlementKeys(
        key: String,
        entitlements: Set<String>,
        clientRouting: Boolean
    ) {
        return subauthDatabase.entitlementDao()
            .addEntitlementSetForClient(key, entitlements, clientRouting)
    }

    override suspend fun clearCurrentUser() {
        // Saving null is how the current user is cleared.
        return subauthDatabase.userDao().saveUser(null)
    }

    /**
     * Every list the DAO emits is mapped again. Equal sets are not filtered out, so collectors may
     * receive the same set more than once.
     */
    fun Flow<List<Entitlement>>.mapToEntitlementKeyFlow() =
        this.map { it.mapToEntitlementKeyStringSet() }

    /**
     * Duplicate keys collapse into one entry. For example, entitlements with keys a, a and b give
     * the set {a, b}.
     */
    suspend fun List<Entitlement>.mapToEntitlementKeyStringSet() =
        withContext(defaultDispatcher) { map { it.key() }.toSet() }
}
