/*
 * Holds landing content: policy text, optional savings text, badge flag, one package, urgency
 * messages and icons. Icons default to empty but may be null.
 */
package com.peltador.android.productlanding

import androidx.annotation.Keep

@Keep
data class ProductLandingModel(
    val policyMessages: String,
    val savingsText: String?,
    val hidesSavingsBadge: Boolean,
    val allAccessPackage: ProductLandingPackage,
    val urgencyMessages: List<UrgencyMessage>?,
    val icons: List<String>? = emptyList()
)
