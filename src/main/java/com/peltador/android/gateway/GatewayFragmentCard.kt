/*
 * Arguments hold the meter's answer, and each getter reads it back on demand with a fallback: 0,
 * false, an empty string or null. The card's view is an empty FrameLayout. Its visibility comes
 * from `cardVisible`, which `setCardVisible` updates whether or not a view exists at that moment.
 */
package com.peltador.android.gateway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.peltador.android.api.cms.Asset
import com.peltador.onsitemessaging.core.FrictionKind
import com.peltador.android.messaging.OfflineCard
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard
import com.peltador.android.utils.AppPreferences
import com.peltador.android.messaging.truncator.TruncatorCard
import unnamed.EventTrackerStore
import unnamed.OnsiteMessagingTracker
import com.peltador.android.messaging.regiwall.RegiwallCard
import unnamed.WebActivityNavigator
import unnamed.OmaQueueFactory

/**
 * The gateway card shown over an article: it carries the meter's answer for the article (views
 * used and allowed, the gateway type, the grace period, the friction kind) in its arguments, and
 * its card can be hidden and shown again while the fragment stays added.
 */
class GatewayFragmentCard : Fragment() {

    /**
     * These fields are assigned from outside the class and nothing shown here reads them. Reading
     * one before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var offlineCard: OfflineCard
    lateinit var regiwallCard: RegiwallCard
    lateinit var dismissibleRegiwallCard: DismissibleRegiwallCard
    lateinit var appPreferences: AppPreferences
    lateinit var gatewayFragmentManager: GatewayFragmentManager
    lateinit var onsiteMessagingTracker: OnsiteMessagingTracker
    lateinit var adapter: WebActivityNavigator
    lateinit var eventTrackerStore: EventTrackerStore
    lateinit var truncatorCard: TruncatorCard
    lateinit var omaQueueFactory: OmaQueueFactory

    /**
     * This starts as true, so the card shows unless it was hidden first. Because it is a plain
     * field rather than an argument, each view created later picks up the last choice made.
     */
    private var cardVisible = true

    val assetUrl: String? get() = arguments?.getString(ARG_ASSET_URL)
    val assetType: String get() = arguments?.getString(ARG_ASSET_TYPE).orEmpty()
    /**
     * `Bundle.getInt` returns 0 for a missing key, and `?: 0` covers a fragment that has no
     * arguments at all. Either way, a count that was never set reads as 0.
     */
    val viewsUsed: Int get() = arguments?.getInt(ARG_VIEWS_USED) ?: 0
    val viewsAllowed: Int get() = arguments?.getInt(ARG_VIEWS_ALLOWED) ?: 0
    val entityId: String? get() = arguments?.getString(ARG_ENTITY_ID)
    val gatewayType: String get() = arguments?.getString(ARG_GATEWAY_TYPE).orEmpty()
    val userInGracePeriod: Boolean get() = arguments?.getBoolean(ARG_GRACE) ?: false
    /**
     * The friction kind is stored by its enum name and matched back against
     * `FrictionKind.entries`. A missing name, or one that matches no current entry, gives null
     * rather than throwing the way `valueOf` would.
     */
    val friction: FrictionKind?
        get() = arguments?.getString(ARG_FRICTION)?.let { name -> FrictionKind.entries.firstOrNull { it.name == name } }

    /**
     * The visibility is applied on each view creation, so a card hidden by `setCardVisible` before
     * `onCreateView`, or between two views, comes back hidden.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            visibility = if (cardVisible) View.VISIBLE else View.GONE
        }

    /** Shows or hides the card; before the view exists the choice is kept for it. */
    fun setCardVisible(visible: Boolean) {
        cardVisible = visible
        // `view` is null before `onCreateView` and after the view is destroyed. In that case only
        // the field changes, and the next view reads it.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_ASSET_URL = "asset_url"
        private const val ARG_ASSET_TYPE = "asset_type"
        private const val ARG_VIEWS_USED = "views_used"
        private const val ARG_VIEWS_ALLOWED = "views_allowed"
        private const val ARG_ENTITY_ID = "entity_id"
        private const val ARG_ON_DEVICE = "article_on_device_storage"
        private const val ARG_COUNTED = "article_counted"
        private const val ARG_OFFLINE = "device_offline"
        private const val ARG_GATEWAY_TYPE = "gateway_type"
        private const val ARG_GRACE = "user_in_grace_period"
        private const val ARG_VERSION = "version"
        private const val ARG_GRANTED_TYPE = "granted_type"
        private const val ARG_FRICTION = "friction"

        @JvmStatic
        fun newInstance(
            asset: Asset?,
            assetType: String,
            viewsUsed: Int,
            viewsAllowed: Int,
            entityId: String?,
            isArticleAccessibleOnDeviceStorage: Boolean,
            isArticleCounted: Boolean,
            deviceOffline: Boolean,
            gatewayType: String,
            userInGracePeriod: Boolean,
            version: String,
            grantedType: String,
            friction: FrictionKind?,
        ): GatewayFragmentCard = GatewayFragmentCard().apply {
            // A null `asset` stores a null url, so `assetUrl` returns null. Storing
            // `friction?.name` instead of the enum is what lets `friction` rebuild it from a
            // string.
            arguments = bundleOf(
                ARG_ASSET_URL to asset?.url,
                ARG_ASSET_TYPE to assetType,
                ARG_VIEWS_USED to viewsUsed,
                ARG_VIEWS_ALLOWED to viewsAllowed,
                ARG_ENTITY_ID to entityId,
                ARG_ON_DEVICE to isArticleAccessibleOnDeviceStorage,
                ARG_COUNTED to isArticleCounted,
                ARG_OFFLINE to deviceOffline,
                ARG_GATEWAY_TYPE to gatewayType,
                ARG_GRACE to userInGracePeriod,
                ARG_VERSION to version,
                ARG_GRANTED_TYPE to grantedType,
                ARG_FRICTION to friction?.name,
            )
        }
    }
}
