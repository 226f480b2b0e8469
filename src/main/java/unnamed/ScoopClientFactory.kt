/*
 * Builds the Scoop auth objects from an OkHttpClient, a CoroutineScope and a preferences DataStore
 * gathered through a Builder. build wires them in order: a Retrofit-made ScoopNetworkApi, a
 * ScoopNetworkClient around it, and a ScoopOAuthManager using that client with the DataStore and
 * scope. It then makes a ScoopHeaderInterceptor over that same manager. The factory holds the
 * manager and the interceptor.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import android.util.Log
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor
import com.peltador.android.internal.auth.scoop.ScoopNetworkApi
import com.peltador.android.internal.auth.scoop.ScoopNetworkClient
import com.peltador.android.internal.auth.scoop.ScoopOAuthManager
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class ScoopClientFactory(
    val oAuthManager: ScoopOAuthManager,
    val headerInterceptor: ScoopHeaderInterceptor,
) {
    class Builder {
        private var okHttpClient: OkHttpClient? = null
        private var coroutineScope: CoroutineScope? = null
        private var dataStore: DataStore<Preferences>? = null

        fun setOkHttpClient(okHttpClient: OkHttpClient) =
            apply {
                this.okHttpClient = okHttpClient
            }

        fun setCoroutineScope(coroutineScope: CoroutineScope) =
            apply {
                this.coroutineScope = coroutineScope
            }

        fun setDataStore(dataStore: DataStore<Preferences>) =
            apply {
                this.dataStore = dataStore
            }

        /**
         * The parts are checked in a fixed order: dataStore, then okHttpClient, then
         * coroutineScope. Only the first one missing is logged. Each successful call creates a new
         * set of objects.
         */
        fun build(): ScoopClientFactory? {
            val ds = dataStore
            if (ds == null) {
                reportError("dataStore is required")
                return null
            }
            val client = okHttpClient
            if (client == null) {
                reportError("okHttpClient is required")
                return null
            }
            val scope = coroutineScope
            if (scope == null) {
                reportError("coroutineScope is required")
                return null
            }
            // With ignoreUnknownKeys, response fields the models don't declare are skipped rather
            // than failing decoding.
            val json = Json { ignoreUnknownKeys = true }
            // The base URL ends with a slash, which Retrofit requires before it resolves relative
            // endpoint paths. Every call of the API names its full URL (the issuer's), so the base
            // is only Retrofit's: the scoop.baseUrl system property, this machine by default.
            val scoopService =
                Retrofit.Builder()
                    .baseUrl(System.getProperty("scoop.baseUrl", "http://localhost:8092/"))
                    .client(client)
                    .addConverterFactory(
                        json.asConverterFactory(
                            "application/json".toMediaType(),
                        ),
                    )
                    .build()
                    .create(ScoopNetworkApi::class.java)
            // requireNonNull throws a NullPointerException if Retrofit's create returned null.
            val scoopNetworkClient =
                ScoopNetworkClient(
                    Objects.requireNonNull(scoopService),
                )
            // This local shadows the class property of the same name until it is passed to the
            // constructor.
            val oAuthManager =
                ScoopOAuthManager(
                    ds,
                    scoopNetworkClient,
                    scope,
                )
            // The interceptor gets the same manager instance that the factory exposes.
            val headerInterceptor = ScoopHeaderInterceptor(oAuthManager)

            return ScoopClientFactory(
                oAuthManager,
                headerInterceptor,
            )
        }

        private companion object {
            // A builder missing a part logs which one and builds nothing.
            fun reportError(message: String) {
                // The tag is fixed, so these errors can be filtered under ScoopClientFactory.
                Log.e("ScoopClientFactory", message)
            }
        }
    }
}
