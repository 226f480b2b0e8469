/*
 * Ties each utility section to its region string.
 */
package com.peltador.android.features.you.youtab.utility

enum class UtilitySection(val region: String) {
    RECENTLY_VIEWED("recently-viewed"),
    ON_YOUR_LIST("on-your-cl-list"),
    /**
     * Same region string as SavedRegion.ALL.
     */
    SAVED_ARTICLES("saved"),
    ARTICLES_GIFTED("gifted"),
    NEWSLETTERS("your-newsletters"),
    ARTICLES_SHARED("shared"),
    YOUR_QUEUE("your-queue")
}
