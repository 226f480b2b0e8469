/*
 * Serves targeting data from a developer override kept in a preferences data store. A background
 * coroutine parses the stored string once at construction and publishes it to a state flow, which
 * targetingData reads.
 */
package com.peltador.android.subauth.common.devsettings

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.R
import unnamed.TargetingData
import unnamed.TargetingService
import unnamed.stringKey

class DevSettingsTargetingService(
    private val dataStore: DataStore<Preferences>,
    context: Context,

    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TargetingService {

    private val scope = CoroutineScope(dispatcher)
    /**
     * Starts at null, so targetingData returns null until the background load finishes, and also
     * when nothing is stored or parsing fails.
     */
    private val mutableFlow: MutableStateFlow<TargetingData?> = MutableStateFlow(null)
    private val stateFlow: StateFlow<TargetingData?> = mutableFlow

    private val contentKey = stringKey(context.getString(R.string.subauth_override_targeting_data_content))

    init {
        // Load the stored override in the background once the key is known
        scope.launch {
            mutableFlow.value = fromDataStore()
        }
    }

    override suspend fun refresh(forceRefresh: Boolean) {
        // Nothing to refresh; the data store is read once on creation
    }

    override val targetingData: TargetingData?
        get() = stateFlow.value

    /**
     * Reads only the first snapshot, so later writes to the store are not picked up; a missing key
     * gives null.
     */
    private suspend fun fromDataStore(): TargetingData? = dataStore.data.firstOrNull()?.get(contentKey)?.let {
        // A parse failure is turned into null instead of being thrown.
        TargetingData.parse(it).fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }
}
