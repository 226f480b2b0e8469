package com.peltador.android.growthui.regibundle.models.remoteconfig

import unnamed.JsonModel

/**
 * Both lists are nullable, so callers must handle null as well as empty.
 */
@JsonModel(generateAdapter = true)
data class RegibundleData(
    val loginText: String = "",
    val registration: RegistrationData = RegistrationData(),
    val subscription: SubscriptionData = SubscriptionData(),
    val subscriptionUrgencyMessages: List<RegibundleUrgencyMessageData>? = emptyList(),
    val automatedSkuChanges: List<RegibundleSkuOverrideData>? = emptyList()
)
