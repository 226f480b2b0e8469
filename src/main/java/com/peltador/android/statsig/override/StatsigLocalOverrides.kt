/*
 * Keeps overrides for parameter-store values in a process-wide map keyed "store.parameter", saves
 * the whole map as one JSON string in DataStore, and notifies StatsigParameterChanges whenever a
 * key changes. initialize loads the saved map in a coroutine, and isInitialized reports when that
 * load has finished. Changes come through setOverride, clearOverride or a statsigoverride deep
 * link, and each one rewrites the stored JSON asynchronously. Readers get single entries, prefix
 * matches, the value Statsig currently serves, or a nested store-to-parameter map of parsed
 * values.
 */
package com.peltador.android.statsig.override

import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.statsig.androidsdk.Statsig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.LocalOverride
import unnamed.Logger
import unnamed.OverridesStore
import unnamed.parseOverrideValue
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.toJson
import unnamed.toOverridesMap

/**
 * This is the local overrides that this app will use when fetching anything from statsig. It
 * persists overrides to disk when they are set.
 */
class StatsigLocalOverrides(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
) : OverridesStore {
    /**
     * Set semantics drop an integration added twice; sortedIntegrations returns them ordered by
     * storeName, in a set that keeps that order.
     */
    private val integrations: MutableSet<StatsigStoreIntegration> = mutableSetOf()

    override fun sortedIntegrations() =
        integrations.sortedWith(StoreNameComparator()).toSet()

    override fun setOverride(key: String, override: LocalOverride) {
        overrides[key] = override
        storeLocalToDisk()
        StatsigParameterChanges.notifyOverrideChanged(key)
    }

    /**
     * Does nothing for an unknown key; a known key keeps its entry and type but loses its value,
     * so it still shows up in getOverride and overridesWithPrefix.
     */
    override fun clearOverride(key: String) {
        overrides[key]?.let { override ->
            overrides[key] = override.copy(value = null)
            storeLocalToDisk()
            StatsigParameterChanges.notifyOverrideChanged(key)
        }
    }

    override fun overridesWithPrefix(path: String): Map<String, LocalOverride> {
        val map = mutableMapOf<String, LocalOverride>()
        overrides.entries.forEach { entry ->
            if (entry.key.startsWith("$path.")) {
                map[entry.key] = entry.value
            }
        }
        return map
    }

    // Reads the value the parameter store currently serves for an overridden "store.parameter" key.
    override fun currentValue(key: String): String? {
        return try {
            val override = overrides[key]
            // For "a.b.c" the store is "a" and the name is "c"; a key with no override, or with
            // UNKNOWN type, yields null.
            val keySplit = key.split(".")
            val name = keySplit.last()
            val paramStore = Statsig.getParameterStore(keySplit.first())
            when (override?.type) {
                OverrideType.ARRAY -> paramStore.getArray(name, null)?.joinToString(",")
                OverrideType.BOOLEAN -> paramStore.getBoolean(name, false).toString()
                OverrideType.NUMBER -> paramStore.getDouble(name, 0.0).toString()
                OverrideType.OBJECT -> paramStore.getDictionary(name, null)?.toString()
                OverrideType.STRING -> paramStore.getString(name, null)
                else -> null
            }
        } catch (e: NoSuchElementException) {
            Logger.logError(e, "Invalid override key format")
            null
        }
    }

    // Groups the parsed override values by store name, keyed by parameter name.
    override fun overridesMap(): Map<String, Map<String, Any>> {
        val overridesMap = mutableMapOf<String, MutableMap<String, Any>>()
        overrides.forEach { overrideValue ->
            try {
                // limit = 2 splits only at the first dot, so "a.b.c" becomes store "a" and
                // parameter "b.c"; a key with no dot throws on destructuring and is logged and
                // skipped.
                val (configId, parameterName) = overrideValue.key.split(".", limit = 2)
                // The store entry is created before parsing, so a store whose values all parse to
                // null still appears with an empty map.
                overridesMap.putIfAbsent(configId, mutableMapOf())
                overrideValue.value.parseOverrideValue()?.let {
                    overridesMap[configId]?.put(parameterName, it)
                }
            } catch (e: IndexOutOfBoundsException) {
                Logger.logError(e, "local override key is not correct: ${overrideValue.key}")
            } catch (je: JSONException) {
                Logger.logError(je, "error parsing value from statsig overrides map")
            }
        }
        return overridesMap.toMap()
    }

    override fun getOverride(key: String): LocalOverride? {
        return overrides[key]
    }

    fun initialize(vararg integrations: StatsigStoreIntegration) {
        this.integrations.addAll(integrations)

        initJob = scope.launch {
            // Saved entries are put over the in-memory map, replacing any same key set before
            // loading finished, and each loaded key is then announced.
            val found = dataStore.data.first()[devSettingsKey]?.let {
                JSONObject(it).toOverridesMap()
            } ?: emptyMap()
            overrides.putAll(found)
            found.keys.forEach { key -> StatsigParameterChanges.notifyOverrideChanged(key) }
        }

    }

    fun handleOverrideUri(uri: Uri) {
        if (!uri.host.equals("statsigoverride", true)) {
            Logger.log("Not a valid link for overriding Statsig configuration")
            return
        }
        val key = uri.getQueryParameter("key")
        val value = uri.getQueryParameter("value")
        val type = OverrideType.parse(uri.getQueryParameter("type")?.uppercase(), OverrideType.UNKNOWN)
        // Branch order matters: a key with no value is cleared whatever the type, so "?key=s.flag"
        // clears while "?key=s.flag&value=true&type=boolean" sets a BOOLEAN override.
        when {
            value == null && key != null -> clearOverride(key)
            type == OverrideType.UNKNOWN -> Logger.log("Uri does not not have a valid type")
            key == null -> Logger.log("Uri needs an key")
            else -> setOverride(key, LocalOverride(value, type))
        }
    }

    fun storeLocalToDisk() {
        // Each call launches its own write of the whole map as it stands when the coroutine runs;
        // a null JSON result writes nothing.
        scope.launch {
            overrides.toJson()?.let { json ->
                dataStore.edit { prefs ->
                    prefs[devSettingsKey] = json.toString()
                }
            }
        }
    }

    private class StoreNameComparator : Comparator<StatsigStoreIntegration> {
        override fun compare(o1: StatsigStoreIntegration, o2: StatsigStoreIntegration): Int {
            return compareValues(o1.storeName, o2.storeName)
        }
    }

    companion object {
        /**
         * Shared by every instance because it lives in the companion object.
         */
        internal val overrides = ConcurrentHashMap<String, LocalOverride>()
        /**
         * All overrides are saved together as one JSON string under this key.
         */
        private val devSettingsKey = stringPreferencesKey("statsigDevSettings")

        @Volatile
        private var initJob: Job? = null

        fun isInitialized(): Boolean {
            // False before initialize and while the load runs; also true once a cancelled or
            // failed load has ended.
            return initJob?.isCompleted == true
        }
    }
}
