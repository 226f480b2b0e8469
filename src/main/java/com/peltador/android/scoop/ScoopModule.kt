/*
 * Builds the Scoop client factory from a preferences DataStore, a new OkHttpClient and the
 * caller's coroutine scope. It hands out that factory's header interceptor and OAuth manager. It
 * also lists one developer-settings entry per GraphQL environment, each opening the token detail
 * screen.
 */
package com.peltador.android.scoop

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.internal.auth.scoop.GraphQLEnvironment
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import unnamed.FunctionCategory
import unnamed.ScoopClientFactory

object ScoopModule {
    /**
     * Each call constructs its own OkHttpClient rather than reusing one, and the nullable result
     * is passed straight through from build().
     */
    fun createScoopClient(
        dataStore: DataStore<Preferences>,
        scope: CoroutineScope,
    ): ScoopClientFactory? = ScoopClientFactory
        .Builder()
        .setDataStore(
            dataStore,
        ).setOkHttpClient(
            OkHttpClient(),
        ).setCoroutineScope(
            scope,
        ).build()

    /**
     * Titles carry the environment name and sorting uses its key; a click hands that environment
     * to ScoopTokenDetailActivity.start.
     */
    fun createDevSettingItems(): Set<DevSettingSimpleItem> =
        GraphQLEnvironment.entries.map { environment ->
            DevSettingSimpleItem(
                title = "Scoop token (${environment.name})",
                sortKey = environment.key,
                onClick = { context ->
                    ScoopTokenDetailActivity.start(context, environment)
                },
                section = FunctionCategory.CustomTitle("Scoop"),
            )
        }.toSet()

    fun createHeaderInterceptor(scoopClientFactory: ScoopClientFactory): ScoopHeaderInterceptor = scoopClientFactory.headerInterceptor

    fun createOAuthManager(scoopClientFactory: ScoopClientFactory): ScoopOAuthManager = scoopClientFactory.oAuthManager
}
