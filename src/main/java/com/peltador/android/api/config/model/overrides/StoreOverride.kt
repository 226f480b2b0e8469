/*
 * Carries store overrides (SKU, title, description, action text, trial, promo URL), each nullable
 * and so possibly absent.
 */
package com.peltador.android.api.config.model.overrides

data class StoreOverride(
        val sku: String?,
        val title: String?,
        val description: String?,
        val actionText: String?,
        val trial: String?,
        val promoUrl: String?
)
