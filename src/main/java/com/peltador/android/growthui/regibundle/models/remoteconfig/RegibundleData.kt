/*
 * Holds the Regibundle remote config read from JSON by Moshi; every property has a default, so any
 * key missing from the JSON keeps that default.
 */
package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RegibundleData(
    val loginText: String = "",
    val registration: RegistrationData = RegistrationData(),
    val subscription: SubscriptionData = SubscriptionData(),
    val subscriptionUrgencyMessages: List<RegibundleUrgencyMessageData>? = emptyList(),
    val automatedSkuChanges: List<RegibundleSkuOverrideData>? = emptyList()
)
