/*
 * Subscription offer copy, with its sku and the recurrence spacing in hours.
 */
package com.peltador.android.messaging.regibundle.models

data class SubscriptionData(
    val header: String,
    val text: String,
    val buttonText: String,
    val hoursBetweenRecurrence: Int,
    val sku: String,
)
