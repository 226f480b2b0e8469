package unnamed

import com.peltador.android.gateway.GatewayFragmentManager

/**
 * Handles navigation from the gateway over the activity's gateway fragment manager (case 66); no caller reads a member of it.
 */
class GatewayNavigationHandler(
    private val gatewayFragmentManager: GatewayFragmentManager,
)
