/*
 * Immutable group of a user's type, ids, active-day count and subscription details; only
 * subscriptionDay and subscriptionDaysLeft may be null.
 */
package unnamed

import com.peltador.android.libs.iterate.IterateUserType

data class IterateUserTraits(
  val userType: IterateUserType,
  val agentId: String,
  val regiId: String,
  val activeDays: Int,
  val subscriptionName: String,
  val subscriptionBundleType: String,
  val subscriptionLabels: String,
  val subscriptionDay: Int?,
  val subscriptionDaysLeft: Int?,
)
