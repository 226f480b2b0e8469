/*
 * Keeps the latest Pill both in memory and as JSON in a DataStore preference, following whatever
 * the config's pill flow emits. Storing happens only while someone collects the flow from
 * getPoisonPillRepoFlow: a non-null pill is serialized under PILL_KEY, and a null one removes the
 * pill and its dismiss count. getPill serves the in-memory copy first and decodes the stored JSON
 * only when that copy is null. Update info comes from inAppUpdateRepo through delegation.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import unnamed.Logger

class PoisonPillRepoImpl(
    private val dataStore: DataStore<Preferences>,
    private val inAppUpdateRepo: InAppUpdateRepo,
    private val adapter: JsonAdapter<Pill>,
    config: PoisonPillConfig
): PoisonPillRepo,InAppUpdateRepo by inAppUpdateRepo {
    /**
     * Cache shared by the flow side effect and getPill; null makes getPill read storage again.
     */
    private var storedPill: Pill? = null
    private val poisonPillRepoFlow = config.pill.onEach { pill: Pill? ->
        if (pill == null) {
            Logger.tag("PoisonPill").debug( "Pill is null. Removing.")
            removePill()
            storedPill = null
        } else {
            Logger.tag("PoisonPill").debug( "Storing pill in data store")
            storePill(pill)
            storedPill = pill
        }
    }

    private suspend fun removePill() {
        dataStore.edit { prefs ->
            prefs.remove(PILL_KEY)
            // The dismiss count is dropped together with the pill it belonged to.
            prefs.remove(DISMISSES_KEY)
        }
    }

    private suspend fun storePill(pill: Pill) {
        dataStore.edit { prefs ->
            try {
                // A serialization failure is logged and leaves the previously stored JSON in
                // place, while the caller still caches the new pill in memory.
                prefs[PILL_KEY] = adapter.toJson(pill)
            } catch (e: Exception) {
                Logger.tag("PoisonPill").error( e,"Exception storing poison pill")
            }
        }
    }

    override suspend fun getPill(): Pill? {
        storedPill?.let {
            return it
        }
        Logger.tag("PoisonPill").info( "Get Pill from data store")
        dataStore.data.first()[PILL_KEY]?.let {
            try {
                Logger.tag("PoisonPill").debug("Source Pill " + it)
                storedPill = adapter.fromJson(it)
            } catch (e: Exception) {
                Logger.tag("PoisonPill").error(e, "Exception getting poison pill")
                // A decode failure caches null, so the next call reads and decodes storage again.
                storedPill = null
            }

        }
        return storedPill
    }

    override fun getPoisonPillRepoFlow(): Flow<Pill?> {
        return poisonPillRepoFlow
    }

    override suspend fun isPillPassedDismissedDays():Boolean {
        val pill = getPill()
        val updateInfo = getInAppUpdateInfo()
        // A missing pill or missing update info counts as not passed.
        if (pill == null || updateInfo == null) return false

        // For example, dismissibleForDays 7 gives true at a staleness of 7 days or more and false
        // at 6.
        return pill.dismissibleForDays <= updateInfo.clientStalenessDays
    }

    companion object {
        val PILL_KEY: Preferences.Key<String> = stringPreferencesKey("PILL_KEY")
        val DISMISSES_KEY: Preferences.Key<Int> = intPreferencesKey("PILL_DISMISSES_KEY")
    }
}
