/*
 * Keeps one boolean in app preferences in step with the user's login and subscription state. A
 * coroutine started at construction collects the user client's state-change flow. On each emission
 * it clears the flag when logged out. When logged in, it compares the stored flag with the
 * subscription status. hasHadFreeMonth reads the same key and defaults to false.
 */
package com.peltador.android.onboarding.compose.postfreemonth

import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SubscriptionState2

/**
 * Persists whether the user had an active free month, updated on every user state change.
 */
class FreeMonthSubscriptionRecord(
    private val appPreferences: AppPreferences,
    private val subauth: Subauth,
    private val subscriptionStatus: SubscriptionState2
) {

    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        scope.launch {
            subauth.userClient().stateChangeFlow().collect {
                updateRecord()
            }
        }
    }

    private fun updateRecord() {
        if (!subauth.userClient().isLoggedIn()) {
            clearFreeMonthFlag()
        } else {
            updateFreeMonthFlag()
        }
    }

    private fun updateFreeMonthFlag() {
        if (subauth.userClient().isLoggedIn()) {
            when {
                // Example: a stored true with an eligible status becomes false. A stored false
                // with a cancelled status becomes true. Any other pair keeps the stored value.
                hasHadFreeMonth() && subscriptionStatus.isEligible() -> {
                    clearFreeMonthFlag()
                }

                subscriptionStatus.isCancelled() && !hasHadFreeMonth() ->
                    appPreferences.setBoolean(KEY_HAS_ACTIVE_FREE_MONTH, true)
            }
        }
    }

    private fun clearFreeMonthFlag() {
        appPreferences.setBoolean(KEY_HAS_ACTIVE_FREE_MONTH, false)
    }

    /**
     * Returns the stored free month flag.
     */
    fun hasHadFreeMonth(): Boolean {
        return appPreferences.getBoolean(KEY_HAS_ACTIVE_FREE_MONTH, false)
    }
}
/**
 * This is the stored preference name, so changing it leaves earlier saved values unread.
 */
private const val KEY_HAS_ACTIVE_FREE_MONTH = "hadActiveFreeMonth"
