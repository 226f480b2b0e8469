/*
 * Builds the dev-settings entries for entitlements: a single simple item in the
 * "Subauth-Entitlements" group whose action removes all entitlements through the instance passed
 * in.
 */
package com.peltador.android.subauth.entitlements.debugging

import com.peltador.android.devsettings.common.DevSettingSimpleItem
import unnamed.DevSetting
import unnamed.DevSettingGroup
import unnamed.SubauthEntitlements

object SubauthEntitlementsDevSettingFactory {
    fun createDevSettings(subauthEntitlements: SubauthEntitlements): Set<DevSetting> {
        val groupWrapper = DevSettingGroup.Named("Subauth-Entitlements")
        // The action closes over the given subauthEntitlements, so it acts on that instance
        // whenever it runs.
        val removeAll = DevSettingSimpleItem(
            name = "Reset Entitlements",
            description = "Remove all entitlements",
            action = { subauthEntitlements.removeAllEntitlements() },
            groupWrapper = groupWrapper,
            sortKey = "1",
        )

        // The returned set holds exactly this one item.
        return setOf(removeAll)
    }
}
