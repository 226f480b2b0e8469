/*
 * Immutable value holding a landing offer's texts, month and year SKU ids, bullets and optional
 * schedules; @Keep stops shrinking tools from removing or renaming it.
 */
package com.peltador.android.productlanding

import androidx.annotation.Keep

@Keep
data class ProductLandingPackage(
    val description: String?,
    val headline: String?,
    val subHeadline: String?,
    val monthSkuId: String,
    val yearSkuId: String,
    val mainBullets: List<ProductLandingDescriptionItem>,
    val upsellBullets: List<ProductLandingDescriptionItem>?,
    val skuSchedules: List<SkuSchedule>? = null
)
