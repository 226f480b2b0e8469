/*
 * The outcome of a SKU query, shown as text in the debug sheet.
 */
package com.peltador.android.growthui.postauth.debug

enum class SkuQueryResult {
    Failed,
    FullPrice,
    IntroOffer,
    FreeTrial,
}
