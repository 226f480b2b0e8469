/*
 * Turns subscription status changes from the purchase events stream into impression or dismiss
 * analytics events, collecting from construction onward on a scope the instance owns.
 */
package com.peltador.subauth.ui.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ErrorReporter
import unnamed.PurchaseApi
import unnamed.SubauthEvent
import unnamed.SubscriptionStatus2

class SubauthInAppMessageAnalyticsManager(
  purchaseApi: PurchaseApi,
  private val analyticsFlow: MutableSharedFlow<InAppMessageAnalyticsEvent>
) {
  /**
   * A SupervisorJob keeps a failing child from cancelling the whole scope.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  init {
    purchaseApi.events()
      .filterIsInstance<SubauthEvent.StatusChanged>()
      .onEach {
        val status = it.status()
        when {
          // emit may suspend, holding back handling of the next status until this event is taken.
          status is SubscriptionStatus2.SubscriptionStatusUpdated -> analyticsFlow.emit(InAppMessageAnalyticsEvent.ImpressionEvent)
          status == SubscriptionStatus2.Empty -> analyticsFlow.emit(InAppMessageAnalyticsEvent.DismissEvent)
          // Idle produces no event and is not reported as an unmatched branch.
          status == SubscriptionStatus2.Idle -> {
          }
          // No other status is expected here
          else -> ErrorReporter.noBranchMatched()
        }
      }
      .launchIn(scope)
  }
}
