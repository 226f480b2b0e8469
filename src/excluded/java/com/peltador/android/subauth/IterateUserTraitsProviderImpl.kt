/*
 * Supplies Iterate survey traits from the subauth client, the analytics tracking id and a clock.
 * Each subscription trait re-reads the active linked subscription through getActiveSubscription.
 * That method logs failures and returns null, so those traits fall back to null or an empty
 * string. The user type is computed on demand and re-emitted whenever the registration status flow
 * emits.
 */
package com.peltador.android.subauth

import android.app.Application
import com.peltador.android.libs.iterate.IterateUserType
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription
import com.peltador.android.utils.AnalyticsTrackingIdRetriever
import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import unnamed.IterateUserTraitsProvider
import unnamed.Logger
import unnamed.PageInfo
import unnamed.SubscriptionDays

class IterateUserTraitsProviderImpl(
    private val application: Application,
    private val subauthClient: PageInfo,
    private val clock: Clock,
) : IterateUserTraitsProvider {
    /**
     * The emitted status is ignored; userType() re-queries the client, so each value reflects the
     * client's state when the emission is handled.
     */
    private val traitsFlow: Flow<IterateUserType> =
        subauthClient.registrationStatusFlow().map {
            userType()
        }

    /**
     * Cold flow: each collector fetches the id anew, and a failure is logged and turned into an
     * empty string instead of an error.
     */
    private val agentIdFlow: Flow<String> =
        flow {
            try {
                emit(AnalyticsTrackingIdRetriever.analyticsTrackingId(application))
            } catch (e: Exception) {
                Logger.logWtfThrowable(
                    Exception("Error while getting identifier.", e),
                )
                emit("")
            }
        }

    fun getActiveSubscription(): UserSubscription? =
        try {
            subauthClient.subscriptionStore().activeLinkedSubscription()
        } catch (e: Exception) {
            val informativeException =
                Exception("Can't retrieve active linked subscription for Iterate traits.", e)
            Logger.logWtfThrowable(informativeException)
            null
        }

    override fun daysUntilSubscriptionEnd(): Int? = SubscriptionDays.daysUntil(getActiveSubscription()?.endDate, clock)

    override fun subscriptionName(): String = getActiveSubscription()?.name ?: ""

    override fun daysSinceSubscriptionStart(): Int? = SubscriptionDays.daysSince(getActiveSubscription()?.startDate, clock)

    override fun regiId(): String = subauthClient.regiId() ?: ""

    /**
     * Registered and subscribed gives Sub, and registered but not subscribed gives Regi whether or
     * not regiId() is null. An unregistered user is Anon without checking the subscription.
     */
    override suspend fun userType(): IterateUserType =
        if (subauthClient.isRegistered()) {
            if (subauthClient.isSubscribed()) {
                IterateUserType.Sub
            } else if (subauthClient.regiId() == null) {
                IterateUserType.Regi
            } else {
                IterateUserType.Regi
            }
        } else {
            IterateUserType.Anon
        }

    /**
     * Labels are joined with bare commas, so ["A","B"] becomes "A,B".
     */
    override fun subscriptionLabels(): String =
        getActiveSubscription()?.subscriptionLabels?.let {
            it.joinToString(",")
        } ?: ""

    /**
     * Any missing level of regi_data.engagement.core, or a missing count, yields 0. Malformed JSON
     * throws and is caught.
     */
    override fun activeDaysLast30Days(): Int =
        try {
            val coreEngagement =
                subauthClient
                    .targetingData()
                    ?.rawTargetingData
                    ?.let { JSONObject(it) }
                    ?.optJSONObject("regi_data")
                    ?.optJSONObject("engagement")
                    ?.optJSONObject("core")
            coreEngagement?.optInt("core_active_days_30_day") ?: 0
        } catch (e: Exception) {
            Logger.logVerboseMessage("Can't retrieve active days")
            0
        }

    override fun observeUserType(): Flow<IterateUserType> = traitsFlow

    /**
     * Yields "FREE_EXPERIENCE" only when that exact label is present; otherwise it yields an empty
     * string.
     */
    override fun freeExperienceLabel(): String =
        getActiveSubscription()?.subscriptionLabels?.firstOrNull { labels ->
            labels == "FREE_EXPERIENCE"
        } ?: ""

    override fun observeAgentId(): Flow<String> = agentIdFlow
}
