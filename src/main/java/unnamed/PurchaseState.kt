package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.io.DeviceConfig
import java.util.Locale

/**
 * The reader's place and device as the discover query takes them (its stateCode, userCountry,
 * appVersion and userId inputs), read at each call so a new session or locale shows on the next
 * query. A value that is not known is absent.
 */
class PurchaseState(private val subauthClient: SubauthClient, private val deviceConfig: DeviceConfig) {
    /** The graph's form: over the app's device configuration (unnamed.DeviceConfig), read as the older config. */
    constructor(subauthClient: SubauthClient, config: unnamed.DeviceConfig) : this(
        subauthClient,
        DeviceConfig(config.appType, config.appVersion, config.osVersion, config.deviceType, config.deviceModel,
            config.buildType, config.deviceId, config.headerValue, config.agentId),
    )


    /** The region the sign-in service places the reader in. */
    fun region(): Optional<String?> = Optional.presentIfNotNull(subauthClient.regionCode?.takeIf { it.isNotBlank() })

    /** The country of the device's locale, e.g. US. */
    fun locale(): Optional<String?> = Optional.presentIfNotNull(Locale.getDefault().country.takeIf { it.isNotBlank() })

    fun appVersion(): Optional<String?> = Optional.presentIfNotNull(deviceConfig.appVersion().takeIf { it.isNotBlank() })

    /** The device's id; absent when the config has none. */
    fun deviceId(): Optional<String?> = Optional.presentIfNotNull(deviceConfig.deviceId().takeIf { deviceConfig.hasDeviceId() && it.isNotBlank() })
}
