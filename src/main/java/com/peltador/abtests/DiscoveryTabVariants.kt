/*
 * Lists two A/B test variants, each giving AbraVariant its name string, plus one shared TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class DiscoveryTabVariants(
    override val variantName: String
) : AbraVariant {
    CONTROL("0_control"),
    DISCOVERY_TAB_VISIBLE("1_discoveryTab");

    companion object {
        /**
         * values() passes every constant, so any variant added to the enum also joins this spec.
         */
        val testSpec = TestSpec("APP_tab_discovery", DiscoveryTabVariants.values())
    }
}
