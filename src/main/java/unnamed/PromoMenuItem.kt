package unnamed

import com.peltador.android.R

/**
 * The options menu's promotion entry (MenuItemRegistry), highlighted and marked as one the paywall
 * affects. Nothing gives it work, so it is not shown.
 */
class PromoMenuItem : MenuItem2(
    title = R.string.action_promo,
    id = R.id.action_promo,
    grpId = 0,
    orderInGrp = null,
    isVisible = false,
    showAsAction = 0,
    highlighted = true,
    isPaywallAffected = true,
)
