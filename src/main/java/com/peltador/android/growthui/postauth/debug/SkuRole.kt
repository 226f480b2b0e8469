/*
 * The role a queried SKU plays, shown next to each debug log entry.
 */
package com.peltador.android.growthui.postauth.debug

enum class SkuRole {
    Sale,
    FreeTrial,
    Bau,
    ScheduledOverride,
}
