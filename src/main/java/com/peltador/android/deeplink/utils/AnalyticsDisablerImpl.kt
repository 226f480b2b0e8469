/*
 * Turns off the analytics client when a deep link's referring source matches one fixed value.
 */
package com.peltador.android.deeplink.utils

import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.navigation.deeplink.base.AnalyticsDisabler

class AnalyticsDisablerImpl
    constructor(private val analyticsClient: AnalyticsTracker2) : AnalyticsDisabler() {
    // Exact, case-sensitive equality, so any other source, including an empty one, leaves
    // analytics on.
    private val rule : (String) -> Boolean = {
        it == "com.google.appcrawler"
    }

    override fun disableForSource(referringSource: String) {
        if (rule(referringSource)) {
            analyticsClient.disable()
        }
    }
}
