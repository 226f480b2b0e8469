// Stand-in for the sign-in/privacy SDK's PURR privacy manager (the SDK is not served by any
// registry). Only the members the app calls. No privacy region applies: the configuration holds no
// directives, so the terms-of-sale blocker never shows; an acceptance is kept in memory.
package unnamed

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.directive.PurrTOSBlockerUIVersionedDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface PurrManager : PurrClient {
    /** The privacy configuration, each time it changes. */
    fun privacyConfigurationFlow(): Flow<PrivacyConfiguration>

    suspend fun fetchPrivacyConfiguration(): PrivacyConfiguration

    /**
     * Whether the terms-of-sale blocker is to be shown (its directive says SHOW for a version not
     * yet accepted), and that version.
     */
    fun optInState(): Pair<Boolean, String?>

    /** Records the acceptance of the terms of [version]; true when it was recorded. */
    suspend fun recordOptIn(version: String?): Boolean

    /** Sets the reader's privacy preference [name] to [value]; the configuration that results. */
    suspend fun setPrivacyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue,
    ): PrivacyConfiguration
}

class LocalPurrManager : PurrManager {
    private val configuration = MutableStateFlow(PrivacyConfiguration(emptyList()))

    @Volatile
    private var acceptedVersion: String? = null

    override fun privacyConfigurationFlow(): Flow<PrivacyConfiguration> = configuration

    override suspend fun fetchPrivacyConfiguration(): PrivacyConfiguration = configuration.value

    override fun optInState(): Pair<Boolean, String?> {
        val directive = configuration.value.getDirective(PurrTOSBlockerUIVersionedDirective::class.java)
        val show = directive != null && directive.value == ToggleableDirectiveValue.SHOW &&
            directive.version != acceptedVersion
        return show to directive?.version
    }

    override suspend fun recordOptIn(version: String?): Boolean {
        acceptedVersion = version
        return true
    }

    /**
     * A CCPA opt-out turns a shown data-sale opt-out directive into the opted-out one; other
     * preferences change no directive here.
     */
    override suspend fun setPrivacyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue,
    ): PrivacyConfiguration {
        if (name == PurrPrivacyPreferenceName.CCPA && value == PurrPrivacyPreferenceValue.OPT_OUT) {
            val current = configuration.value
            configuration.value = current.copy(
                directives = current.directives.map {
                    if (it is PurrDataSaleOptOutDirectiveV2 && it.value == DataSaleOptOutDirectiveValueV2.SHOW) {
                        it.copy(value = DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT)
                    } else {
                        it
                    }
                },
            )
        }
        return configuration.value
    }
}
