/*
 * Provides request-signing objects: the device, an RSA signer, the signing config, preferences,
 * resources and the Samizdat key. The key is chosen for the GraphQL environment read from default
 * shared preferences. SamizdatKeyProvider is built from resources plus key configs and passphrases
 * taken from EnvKeyData.
 */
package com.peltador.android.security

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.peltador.android.utils.getUuid
import com.peltador.apisign.ApiSignConfig
import com.peltador.apisign.ApiSigner
import com.peltador.apisign.Device
import com.peltador.apisign.RSASignerImpl
import com.peltador.apisign.SamizdatKey
import dagger.Module
import dagger.Provides
import unnamed.y91

@Module
object SecurityModule {
    /**
     * Combines the device, the signer, a header string resource and the application UUID into the
     * signing config.
     */
    @Provides
    fun provideApiSignConfig(
        device: Device,
        signer: ApiSigner,
        application: Application
    ): ApiSignConfig =
        ApiSignConfig(
            device,
            signer,
            application.resources.getString(R.string.samizdat_nyt_header),
            application.getUuid()
        )

    @Provides
    fun provideGraphQlEnvironment(
        sharedPreferences: SharedPreferences,
        resources: Resources
    ): GraphQlEnvironment {
        val productionLabel = resources.getString(GraphQlEnvironment.PRODUCTION.label)
        // Falls back to production when no environment was stored
        val lastSelected = sharedPreferences.getString(
            resources.getString(R.string.BETA_GRAPHQL_ENV),
            productionLabel
        )
        // getString is declared nullable, so the elvis operator keeps a non-null label for
        // fromLabel.
        return GraphQlEnvironment.fromLabel(lastSelected ?: productionLabel, resources)
    }

    @Provides
    fun provideHybridPreviewUrl(
        graphQlEnvironment: GraphQlEnvironment,
        sharedPreferences: SharedPreferences,
        resources: Resources
    ): String {
        // getUrl turns the stored branch setting into a string resource id, which is then resolved
        // to the URL.
        return resources.getString(graphQlEnvironment.getUrl(sharedPreferences
            .getString(resources.getString(R.string.content_hybrid_preview_branch_keys), ""))
        )
    }

    @Provides
    fun provideSamizdatKey(
        samizdatKeyProvider: SamizdatKeyProvider,
        graphQlEnvironment: GraphQlEnvironment
    ): SamizdatKey {
        return samizdatKeyProvider.getKey(graphQlEnvironment)
    }

    @Provides
    fun provideKeyConfig(envKeyData: EnvKeyData): KeyConfigProvider {
        // The first and second key configs are passed in that order, and the passphrases below
        // follow the same order.
        return KeyConfigProvider(envKeyData.firstKeyConfig(), envKeyData.secondKeyConfig())
    }

    @Provides
    fun providePassphraseProvider(envKeyData: EnvKeyData): PassphraseProvider {
        return PassphraseProvider(envKeyData.firstPassphrase(), envKeyData.secondPassphrase())
    }

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    fun provideSamizdatKeyProvider(
        resources: Resources,
        keyConfigProvider: KeyConfigProvider,
        passphraseProvider: PassphraseProvider
    ): SamizdatKeyProvider {
        return SamizdatKeyProviderImpl(resources, keyConfigProvider, passphraseProvider)
    }

    @Provides
    fun provideDefaultPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    fun provideSigner(keyHolder: y91<SamizdatKey>): ApiSigner =
        RSASignerImpl { keyHolder.get() }

    @Provides
    fun provideDevice(): Device = Device()
}
