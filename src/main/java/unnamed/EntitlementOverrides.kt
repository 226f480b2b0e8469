/*
 * Reads a developer entitlement override from SharedPreferences and turns it into a set of
 * entitlements. A missing key reads as NO_OVERRIDE, which yields null rather than a set. Both
 * getters re-read preferences on every access, so a changed value takes effect on the next read.
 */
package unnamed

import android.content.SharedPreferences
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.devsettings.overrides.EntitlementOverrideSetting

internal class EntitlementOverrides(private val sharedPreferences: SharedPreferences) {
    val entitlementOverride: EntitlementOverrideSetting
        get() = (sharedPreferences.getString(ENTITLEMENT_OVERRIDE_KEY, null) ?: "NO_OVERRIDE")
                .let(EntitlementOverrideSetting::valueOf)

    val overrideEntitlements: Set<UserSubscriptionEntitlement>?
        get() = when (entitlementOverride) {
            EntitlementOverrideSetting.NO_OVERRIDE -> null
            EntitlementOverrideSetting.ALL_ACCESS -> com.peltador.android.subauth.core.database.userdata.subscription.SubscriptionEntitlements.allEntitlements()
            EntitlementOverrideSetting.COOKING -> setOf(UserSubscriptionEntitlement.Cooking)
            EntitlementOverrideSetting.NEWS -> setOf(UserSubscriptionEntitlement.News)
            EntitlementOverrideSetting.THE_ATHLETIC -> setOf(UserSubscriptionEntitlement.TheAthletic)
            EntitlementOverrideSetting.GAMES -> setOf(UserSubscriptionEntitlement.Games)
        }

    companion object {
        private const val ENTITLEMENT_OVERRIDE_KEY: String = "subauth.entitlement_override.key"
    }
}
