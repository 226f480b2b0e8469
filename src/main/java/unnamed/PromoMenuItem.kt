package unnamed

import com.peltador.android.R

/**
 * The options menu's promotion entry (MenuItemRegistry), highlighted and marked as one the paywall
 * affects; the hosting screen handles the tap by its id.
 */
class PromoMenuItem : MenuItem2(
    title = R.string.action_promo,
    id = R.id.action_promo,
    grpId = 0,
    orderInGrp = null,
    isVisible = null,
    showAsAction = 0,
    highlighted = true,
    isPaywallAffected = true,
)
