package com.peltador.android.growthui.paywall.models.remoteconfig

import kotlinx.coroutines.flow.Flow
import unnamed.PaywallConfig

/**
 * The remote configuration of one paywall (one DataConfigId); the paywall module binds one per id.
 */
interface PaywallConfigRepository {

    /** The paywall's configuration for the named test variant, or the default one for null. */
    fun configFlow(variantName: String?): Flow<PaywallConfig>
}
