/*
 * Holds the copy for the regibundle screen, plus the eligibility flag that is set at load time.
 */
package com.peltador.android.messaging.regibundle.models

data class RegibundleData(
    val loginText: String,
    val registration: RegistrationData,
    val subscription: SubscriptionData,
    val isUserEligible: Boolean,
    val subscriptionUrgencyMessages: List<UrgencyMessage>,
)
