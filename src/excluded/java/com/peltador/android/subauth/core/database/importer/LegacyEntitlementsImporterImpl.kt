/*
 * Moves data left by an earlier library in a preferences store into the entitlement, user and
 * cookie databases, at most once per store. importLegacyEntitlements and importLegacyUser follow
 * the same gate: stop early if their done-flag is present, set the flag and stop if no legacy data
 * exists or the target table already has rows, otherwise import and then set the flag. Entitlement
 * JSON is decoded with Moshi into maps whose keys become entitlement names tagged with a source
 * label. Listeners sit in an immutable set that is replaced on each add or remove and are notified
 * only when completeUserMigration is called.
 */
package com.peltador.android.subauth.core.database.importer

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.peltador.android.subauth.core.di.createLegacyDataStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.CookieDatabaseProvider
import unnamed.EntitlementDatabase
import unnamed.LegacyEntitlementsImporter
import unnamed.LegacyImportResult
import unnamed.LegacyUserImportResult
import unnamed.Logger
import unnamed.MigrationEvents
import unnamed.PreferencesStore
import unnamed.User
import unnamed.UserDatabaseProvider
import unnamed.booleanPreferencesKey
import unnamed.stringPreferencesKey

internal class LegacyEntitlementsImporterImpl(
    private val entitlementDatabase: EntitlementDatabase,
    private val userDatabaseProvider: UserDatabaseProvider,
    private val cookieDatabaseProvider: CookieDatabaseProvider,
    context: Context,
    moshi: Moshi,
    private val legacyEntitlementsDataStore: PreferencesStore = context.createLegacyDataStore(),
) : LegacyEntitlementsImporter {

    companion object {
        /**
         * Done-flags for the two migrations; they are written as true, but only their presence is
         * ever checked.
         */
        private const val ALREADY_TRANSFERRED = "alreadyTransferred"
        private const val ALREADY_TRANSFERRED_USER = "alreadyTransferredUser"

        /**
         * Legacy string keys read by importUserEntitlements; the same three names form the set
         * reported as imported.
         */
        private const val REGI_ID = "regiId"
        private const val EMAIL = "email"
        private const val NYT_S = "NYT-S"

        /**
         * Legacy preference keys whose values are JSON objects; only the object keys are kept, as
         * entitlement names.
         */
        private const val LEGACY_NYT_ENTITLEMENT_PREF = "ents_nyt"
        private const val LEGACY_STORE_ENTITLEMENT_PREF = "ents_store"

        /**
         * Source labels passed to insertEntitlements so rows from the two legacy maps can be told
         * apart.
         */
        private const val ENTITLEMENTS_SOURCE = "SubauthEnt"
        private const val STORE_ENTITLEMENTS_SOURCE = "SubauthStoreEnt"
    }

    /**
     * Reassigned with a new set on every change, so completeUserMigration iterates whichever set
     * it read and adding the same listener twice has no effect.
     */
    private var listeners = setOf<MigrationEvents.Listener>()

    /**
     * Values decode as Any because importEntitlements uses only the map keys.
     */
    private val legacyEntitlementAdapter = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    /**
     * Each value must decode as LegacyStoreFrontPurchaseResponse; a value that does not parse
     * makes fromJson throw, which convertPrefToMap turns into null and so NotImported.
     */
    private val legacyStoreEntitlementAdapter = moshi.adapter<Map<String, LegacyStoreFrontPurchaseResponse>>(
        Types.newParameterizedType(
            Map::class.java, String::class.java, LegacyStoreFrontPurchaseResponse::class.java
        )
    )


    private suspend fun importNytEntitlements(): LegacyImportResult = importEntitlements(
        convertPrefToMap(LEGACY_NYT_ENTITLEMENT_PREF, legacyEntitlementAdapter),
        ENTITLEMENTS_SOURCE
    )

    private suspend fun importStoreEntitlements(): LegacyImportResult = importEntitlements(
        convertPrefToMap(LEGACY_STORE_ENTITLEMENT_PREF, legacyStoreEntitlementAdapter),
        STORE_ENTITLEMENTS_SOURCE
    )

    /**
     * A user is saved only when both regiId and email are present, and the cookie is saved under
     * the name NYT-S. The Imported result always lists all three keys, even when some were absent;
     * any exception is logged and gives NotImported.
     */
    private suspend fun importUserEntitlements(): LegacyImportResult = try {
        val regiId = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey(REGI_ID))
        val email = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey(EMAIL))
        val nytS = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey(NYT_S))

        if (regiId != null && email != null) {
            userDatabaseProvider.saveUser(User(regiId, email))
        }
        if (nytS != null) {
            cookieDatabaseProvider.saveCookie(NYT_S, nytS)
        }

        LegacyImportResult.Imported(setOf(REGI_ID, EMAIL, NYT_S))
    } catch (e: Exception) {
        Logger.tag("SUBAUTH").error(e)
        LegacyImportResult.NotImported
    }

    private suspend fun addAlreadyTransferredFlag() {
        legacyEntitlementsDataStore.edit {
            it[booleanPreferencesKey(ALREADY_TRANSFERRED)] = true
        }
    }

    private suspend fun addAlreadyTransferredUserFlag() {
        legacyEntitlementsDataStore.edit {
            it[booleanPreferencesKey(ALREADY_TRANSFERRED_USER)] = true
        }
    }

    /**
     * The result is true as soon as the key exists, whatever its value; comparing to true maps a
     * null from an empty flow to false.
     */
    private suspend fun alreadyTransferred(): Boolean = legacyEntitlementsDataStore.data.map { preferences ->
        preferences.contains(booleanPreferencesKey(ALREADY_TRANSFERRED))
    }.firstOrNull() == true

    private suspend fun alreadyTransferredUser(): Boolean = legacyEntitlementsDataStore.data.map { preferences ->
        preferences.contains(booleanPreferencesKey(ALREADY_TRANSFERRED_USER))
    }.firstOrNull() == true

    /**
     * Returns null when the preference is absent, when the JSON is the literal null, or when
     * reading or parsing throws; errors are logged, not rethrown.
     */
    private suspend fun <T> convertPrefToMap(pref: String, adapter: JsonAdapter<Map<String, T>>): Map<String, T>? {
        return try {
            val json = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey(pref))
            json?.let {
                adapter.fromJson(it)
            }
        } catch (e: Exception) {
            Logger.tag("SUBAUTH").error(e)
            null
        }
    }

    /**
     * Either legacy entitlement key is enough to attempt the import.
     */
    private suspend fun doOldEntitlementsExist(): Boolean = legacyEntitlementsDataStore.data.map { preferences ->
        preferences.contains(stringPreferencesKey(LEGACY_NYT_ENTITLEMENT_PREF)) ||
            preferences.contains(stringPreferencesKey(LEGACY_STORE_ENTITLEMENT_PREF))
    }.firstOrNull() ?: false

    /**
     * Either key is enough here, although importUserEntitlements saves a user only when both are
     * present.
     */
    private suspend fun doesOldUserExist(): Boolean = legacyEntitlementsDataStore.data.map { preferences ->
        val regiId = stringPreferencesKey(REGI_ID)
        val email = stringPreferencesKey(EMAIL)

        preferences.contains(regiId) || preferences.contains(email)
    }.firstOrNull() ?: false

    // True while the entitlements table is still empty.
    private suspend fun hasPopulatedEntitlements(database: EntitlementDatabase): Boolean =
        database.getAllEntitlements().isEmpty()

    // True while no user is stored yet.
    private suspend fun hasPopulatedUser(provider: UserDatabaseProvider): Boolean = provider.getCurrentUser() == null


    /**
     * A null map gives NotImported; an empty JSON object gives an empty key set, which is still
     * inserted and reported as Imported.
     */
    private suspend fun importEntitlements(map: Map<String, *>?, source: String): LegacyImportResult {
        if (map != null) {
            val keys = map.keys
            if (keys != null) {
                entitlementDatabase.insertEntitlements(source, keys)
                Logger.tag("SUBAUTH").info("Imported $keys")

                return LegacyImportResult.Imported(keys)
            }
        }
        return LegacyImportResult.NotImported
    }
    /**
     * Every path past the first check sets the user flag, so a later call returns AlreadyMigrated
     * even if this import failed.
     */
    override suspend fun importLegacyUser(): LegacyUserImportResult {
        if (alreadyTransferredUser()) {
            Logger.tag("SUBAUTH").info("User has already been migrated")
            return LegacyUserImportResult.AlreadyMigrated
        }
        if (!doesOldUserExist()) {
            Logger.tag("SUBAUTH").info("User from previous library do not exist. Skipping import")
            addAlreadyTransferredUserFlag()
            return LegacyUserImportResult.NotImported
        }
        // hasPopulatedUser is true when no user is stored, so this branch runs when a user already
        // exists.
        if (!hasPopulatedUser(userDatabaseProvider)) {
            Logger.tag("SUBAUTH").info("User table already populated")
            addAlreadyTransferredUserFlag()
            return LegacyUserImportResult.TableAlreadyPopulated
        }

        val legacyImportUser = importUserEntitlements()
        addAlreadyTransferredUserFlag()
        return if (legacyImportUser is LegacyImportResult.Imported) {
            LegacyUserImportResult.Imported(legacyImportUser.imported)
        } else {
            LegacyUserImportResult.NotImported
        }
    }

    /**
     * Only notifies listeners; it neither checks nor sets any done-flag.
     */
    override suspend fun completeUserMigration() {
        listeners.forEach {
            it.onUserMigrationComplete()
        }
    }

    override fun addListener(listener: MigrationEvents.Listener) {
        listeners = listeners + listener
    }

    override suspend fun importLegacyEntitlements(): LegacyImportResult {
        if (alreadyTransferred()) {
            Logger.tag("SUBAUTH").info("Entitlements have already been migrated")
            return LegacyImportResult.AlreadyMigrated
        }
        if (!doOldEntitlementsExist()) {
            Logger.tag("SUBAUTH").info("Entitlements from previous library do not exist. Skipping import")
            addAlreadyTransferredFlag()
            return LegacyImportResult.NotImported
        }
        // hasPopulatedEntitlements is true for an empty table, so this branch runs when
        // entitlements already exist.
        if (!hasPopulatedEntitlements(entitlementDatabase)) {
            Logger.tag("SUBAUTH").info("Entitlements table already populated")
            addAlreadyTransferredFlag()
            return LegacyImportResult.TableAlreadyPopulated
        }

        // Both imports run regardless of the other's outcome, and the flag is set afterwards even
        // if both fail.
        val legacyImportAmpEnts = importNytEntitlements()
        val legacyImportIapEnts = importStoreEntitlements()
        addAlreadyTransferredFlag()

        // Example: NYT keys {a, b} and store keys {c} give Imported {a, b, c}; if only one side
        // imported, that side's result is returned alone.
        return when {
            legacyImportAmpEnts is LegacyImportResult.Imported && legacyImportIapEnts is LegacyImportResult.Imported -> {
                LegacyImportResult.Imported(legacyImportAmpEnts.imported + legacyImportIapEnts.imported)
            }

            legacyImportAmpEnts is LegacyImportResult.Imported -> legacyImportAmpEnts
            legacyImportIapEnts is LegacyImportResult.Imported -> legacyImportIapEnts
            else -> LegacyImportResult.NotImported
        }
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    override fun removeListener(listener: MigrationEvents.Listener) {
        listeners = listeners - listener
    }
}
