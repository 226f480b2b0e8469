/*
 * Keeps ScoopModel entries as JSON strings in a Preferences DataStore and mirrors them in a
 * StateFlow of models keyed by name. At construction a coroutine copies the stored map into the
 * flow once. saveModel writes the store first and then the flow. refreshToken finds an
 * environment's model in the in-memory map, fetches the issuer's OIDC configuration, exchanges the
 * refresh token and saves the merged token. Until that first load completes, models is empty and
 * refreshToken finds nothing.
 */
package com.peltador.android.internal.auth.scoop

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.currentTime
import unnamed.findModel

open class ScoopOAuthManager(
    private val dataStore: DataStore<Preferences>,
    private val networkClient: ScoopNetworkClient,
    scope: CoroutineScope,
) {
    private val mutableModels = MutableStateFlow<Map<String, ScoopModel>>(emptyMap())
    val models = mutableModels.asStateFlow()

    /**
     * ignoreUnknownKeys lets stored JSON with fields ScoopModel lacks still decode instead of
     * throwing.
     */
    private val stateCache: Json =
        Json {
            ignoreUnknownKeys = true
        }

    init {
        scope.launch {
            // Only the first emission is taken, so later store changes reach the flow only through
            // saveModel.
            mutableModels.value = getAllModels().first()
        }
    }

    fun getAllModels(): Flow<Map<String, ScoopModel>> =
        dataStore.data.map { prefs ->
            val map = prefs.asMap()
            // Every preference in the store is decoded as a model, keyed by its preference name.
            map
                .mapKeys { it.key.name }
                .mapValues { (_, value) ->
                    stateCache.decodeFromString(ScoopModel.serializer(), value.toString())
                }
        }

    /**
     * Each missing piece or failed network call is logged and returns with nothing saved.
     */
    open suspend fun refreshToken(env: GraphQLEnvironment) {
        val model = findModel(models.value, env)
        if (model == null) {
            Log.d(TAG, "Model missing for ${env.key}")
            return
        }
        val token = model.token
        if (token == null) {
            Log.d(TAG, "No token to refresh for ${env.key}")
            return
        }
        val refreshToken = token.refreshToken
        if (refreshToken.isNullOrBlank()) {
            Log.d(TAG, "No refresh token for ${env.key}")
            return
        }

        val oidc =
            networkClient.fetchOidcConfiguration(model.client.issuer)
                .getOrElse {
                    Log.d(
                        TAG,
                        "OIDC fetch failed for ${env.key}: ${it.localizedMessage}",
                    )
                    return
                }

        val response =
            networkClient.refreshAccessToken(oidc.tokenEndpoint, refreshToken, model.client)
                .getOrElse {
                    Log.d(
                        TAG,
                        "Refresh failed for ${env.key}: ${it.localizedMessage}",
                    )
                    return
                }

        Log.d(TAG, "Retrieved new token")
        // Null refreshToken or idToken in the response keeps the old value; expiry is
        // currentTime() plus expiresIn, so 1000 plus 3600 gives 4600.
        val newToken =
            token.copy(
                refreshToken = response.refreshToken ?: token.refreshToken,
                accessToken = response.accessToken,
                expirationTimestamp = currentTime() + response.expiresIn,
                scopes = response.scope,
                idToken = response.idToken ?: token.idToken,
            )
        saveModel(env.key, model.copy(token = newToken))
        Log.d(TAG, "Token saved")
    }

    suspend fun saveModel(
        key: String,
        model: ScoopModel,
    ) {
        val prefKey = stringPreferencesKey(key)

        dataStore.edit { prefs ->
            prefs[prefKey] = stateCache.encodeToString(ScoopModel.serializer(), model)
        }

        // Adding the pair replaces any earlier model under the same key.
        mutableModels.update { map ->
            map + (key to model)
        }
    }

    private companion object {
        val TAG = ScoopOAuthManager::class.java.simpleName
    }
}
