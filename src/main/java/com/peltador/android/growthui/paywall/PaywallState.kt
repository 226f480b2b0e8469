/*
 * The paywall UI branches on these three states; only Success carries a config.
 */
package com.peltador.android.growthui.paywall

import unnamed.PaywallConfig

sealed interface PaywallState {
    object Loading : PaywallState
    object Error : PaywallState
    data class Success(val config: PaywallConfig) : PaywallState
}
