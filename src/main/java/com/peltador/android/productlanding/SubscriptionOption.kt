/*
 * Holds a price, a period text and a cycle count, where cycles defaults to -1.
 */
package com.peltador.android.productlanding

data class SubscriptionOption(
    val price: Long,
    val period: String,
    val cycles: Int = -1
)
