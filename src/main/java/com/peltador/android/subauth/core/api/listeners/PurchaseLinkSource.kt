/*
 * Declares five link sources, forwarded by the manager's link and purchase callbacks.
 */
package com.peltador.android.subauth.core.api.listeners

enum class PurchaseLinkSource {
    ORIG_PURCHASE_LINK,
    LINK_PURCHASE_AFTER_LOGIN,
    RE_LINK_ON_APP_OPEN,
    RE_LINK_USER_INIT,
    RE_LINK_ON_DELAYED_VERIFY,
}
