/*
 * One urgency message, with optional copy and sku, bounded by a start and an end interval.
 */
package com.peltador.android.messaging.regibundle.models

data class UrgencyMessage(
    val startTimeInterval: Long,
    val endTimeInterval: Long,
    val header: String?,
    val text: String?,
    val buttonText: String?,
    val sku: String?,
)
