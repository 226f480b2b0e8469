/*
 * Scroll listener for a RecyclerView that decides when to show SubscriptionMessagingFragment in
 * the given child fragment manager. onScrolled keeps a running vertical scroll total. The
 * remaining conditions of the idle handler are over 1999 px scrolled, the messaging variant active
 * and at least a day since the stored last-seen time. The new time is saved before the dialog is
 * shown.
 */
package com.peltador.android.messaging.subscriptionmessage

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.abtests.SubscriptionMessagingVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil
import java.util.Calendar

open class SubscriptionScrollListener(private val abraManager: AbraManager,
                                      private val featureFlagUtil: FeatureFlagUtil,
                                      private val appPreferences: AppPreferences,
                                      private val eCommClient: ECommClient,
                                      private val childFragmentManager: FragmentManager): RecyclerView.OnScrollListener() {
    private val testName = SubscriptionMessagingVariants.abTest().testName

    /**
     * The sum of every dy since construction. Scrolling back up subtracts, and nothing in this
     * class resets it.
     */
    private var scrolledDistance: Int = 0

    /**
     * Evaluated once at construction. With the dock flag off, the test is never queried, and a
     * missing test yields null, which never equals the variant name, so both give false.
     */
    private val isVariantActive: Boolean =
        if (featureFlagUtil.isMessagingDockEnabled) {
            abraManager.getTest(testName)?.variant == SubscriptionMessagingVariants.SUBSCRIPTIONMESSAGING.variantName
        } else {
            false
        }

    private lateinit var pageContext: PageContext

    fun setPageContext(pageContext: PageContext) {
        this.pageContext = pageContext
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledDistance += dy

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView,  newState: Int) {
        eCommClient.isLoggedIn()
        // The message is switched off here; the login state above is read but not used.
        if (false && newState == RecyclerView.SCROLL_STATE_IDLE && scrolledDistance > 1999) {
            val timeToSeeMessage = (appPreferences.getLong("PREF_SUB_MESSAGE_LAST_SEEN", 0L) + 24 * 60 * 60 * 1000) <=
                    Calendar.getInstance().timeInMillis
            if (isVariantActive && timeToSeeMessage) {
                    appPreferences.putLongSync("PREF_SUB_MESSAGE_LAST_SEEN", Calendar.getInstance().timeInMillis)
                    SubscriptionMessagingFragment().show(childFragmentManager, "SubscriptionMessagingFragment")
            }
        }
    }

}
