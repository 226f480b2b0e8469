package com.peltador.android.entitlements.purr.client

/**
 * The privacy directives the app reads, each under the key the consent source reports it by.
 */
enum class DirectiveKeys(val key: String) {
    AcceptableTrackersDirectiveV2("AcceptableTrackersDirectiveV2"),
    AdvertisingConfigurationDirectiveV3("AdvertisingConfigurationDirectiveV3"),
}
