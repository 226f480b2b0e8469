/*
 * Names the two kinds of recently-viewed addition, each paired with a lowercase string.
 */
package com.peltador.android.analytics.event.recent

enum class RecentlyViewedAdditionType(val type: String) {
    INSERTION("insertion"), UPDATE("update")
}
