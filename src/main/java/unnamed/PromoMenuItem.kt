package unnamed

import com.peltador.android.R

/**
 * The options menu's promotion entry (MenuItemRegistry), highlighted and marked as one the paywall
 * affects. No file says what it does, so it is not shown (README).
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
