/*
 * Defines the feedback entry of the main menu; selecting it records a menu action with the value
 * -1 and then opens the feedback launcher.
 */
package com.peltador.android.menu.item

import com.peltador.android.analytics.AnalyticsClient
import unnamed.FeedbackLauncher
import com.peltador.android.R.id as MenuIds
import unnamed.MenuItem2
import com.peltador.android.R.integer as MenuOrders
import unnamed.ResourceIds5

class Feedback(analyticsClient: AnalyticsClient, feedback: FeedbackLauncher) : MenuItem2(
    ResourceIds5.settings_feedback,
    MenuIds.feedback,
    1,
    MenuOrders.main_menu_order_feedback,
    true,
    0
) {
    init {
        // The handler lambda returns true after both calls.
        setHandler {
            analyticsClient.trackMenuAction(-1)
            feedback.open()
            true
        }
    }
}
