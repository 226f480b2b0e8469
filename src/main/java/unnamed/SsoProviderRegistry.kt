/*
 * Holds SSO providers keyed by SsoType and shares one network manager with them. Builder.build
 * creates the registry, using a supplied ProviderStore if one is given, and registers a provider
 * for each requested type. setup then creates an SSONetworkManager and attaches it to each stored
 * provider that implements NetworkManagerAware. A provider added to the map after setup does not
 * receive the manager, so build and registration must come first.
 */
package unnamed

import android.content.Context
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.credentialmanager.network.SSONetworkManager
import com.peltador.android.subauth.credentialmanager.providers.GoogleSSOProviderImpl
import retrofit2.Retrofit

class SsoProviderRegistry private constructor(
    private val providerRegistry: ProviderStore = ProviderStore()
) : SsoProviderApi {
    private var contextBinder: Context? = null
    /**
     * Reading this before setup has run throws UninitializedPropertyAccessException.
     */
    lateinit var networkManager: SSONetworkManager

    override fun initialize(context: Context) {
        this.contextBinder = context
        // Providers are visited, but none of them takes the context.
        getProviders().entries.forEach { entry ->
            entry.value
        }
    }

    override fun setup(
        environment: SubauthEnvironment,
        retrofitBuilder: Retrofit.Builder
    ) {
        this.networkManager = SSONetworkManager(environment, retrofitBuilder)
        getProviders().values.forEach { provider ->
            (provider as? NetworkManagerAware)?.attachNetworkManager(this.networkManager)
        }
    }

    override fun getProviders(): MutableMap<SsoType, Any> {
        return providerRegistry.providers()
    }

    data class Builder(
        private var customSSOManager: ProviderStore? = null,
        private var ssoTypes: List<SsoType>? = null,

        // Lazy SSO provider instances
        private val googleSSOProvider: Lazy<GoogleSSOProviderImpl> = lazy { GoogleSSOProviderImpl() },
    ) {

        fun setSsoTypes(types: List<SsoType>): Builder = apply {
            this.ssoTypes = types
        }

        fun build(): SsoProviderRegistry {
            val customSSOManager = this.customSSOManager
            val ssoManager: SsoProviderRegistry = if (customSSOManager != null) {
                // Use the given custom SSO manager.
                SsoProviderRegistry(customSSOManager)
            } else {
                // Otherwise use the default one.
                SsoProviderRegistry()
            }

            // A null type list registers nothing. Repeating a type writes the same map entry
            // again.
            ssoTypes?.forEach {
                // Register a provider for each requested SSO type
                when (it) {
                    // The Lazy creates one Google provider the first time it is read, and each
                    // later build from this Builder reuses that same instance.
                    SsoType.Google -> ssoManager.providerRegistry.providers()[it] = googleSSOProvider.value
                }
            }
            return ssoManager
        }
    }
}
