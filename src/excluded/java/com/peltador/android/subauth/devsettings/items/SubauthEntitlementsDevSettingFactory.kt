/*
 * Builds a one-item set of developer settings whose action clears every entitlement on the given
 * SubauthEntitlements.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.devsettings.common.DevSettingSimpleItem

import unnamed.DevSettingSection
import unnamed.SubauthEntitlements

object SubauthEntitlementsDevSettingFactory {
    /**
     * The lambda captures subauthEntitlements, so the reset runs only when the item's action is
     * invoked.
     */
    fun createDevSettings(subauthEntitlements: SubauthEntitlements) = setOf(
        DevSettingSimpleItem(
            title = "Reset Entitlements",
            description = "Remove all entitlements",
            section = DevSettingSection.Titled("Subauth-Entitlements"),
            action = { subauthEntitlements.resetEntitlements() },
            groupPrecedence = "1"
        )
    )
}
