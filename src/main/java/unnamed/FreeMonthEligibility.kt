package unnamed

import com.peltador.android.onboarding.compose.postfreemonth.FreeMonthSubscriptionRecord
import com.peltador.android.subauth.core.api.setup.Subauth

/**
 * A binding the app graph builds over FreeMonthPreferences, FreeMonthSubscriptionRecord, Subauth,
 * SubscriptionState2. No code reads a member of it.
 */
class FreeMonthEligibility(
    @Suppress("unused") private val subauth: Subauth,
    @Suppress("unused") private val subscriptionState2: SubscriptionState2,
    @Suppress("unused") private val freeMonthSubscriptionRecord: FreeMonthSubscriptionRecord,
    @Suppress("unused") private val freeMonthPreferences: FreeMonthPreferences,
)
