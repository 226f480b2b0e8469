package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/** Matches a known reader against the screen of a growth config. */
object AuthTypeMatcher {
    /**
     * True when [authType] holds the subscription the screen of [configId] sells; a screen without
     * a config id sells nothing they could hold.
     */
    @JvmStatic
    fun matches(authType: UserAuthType.Resolved, configId: DataConfigId?): Boolean =
        configId != null && subscriptionSoldBy(configId) in authType.subscriptions
}
