package unnamed

import com.peltador.android.gateway.GatewayType

/**
 * What shows and removes the article's gateway: [finishGatewayFragment] takes the gateway down
 * (showing the meter's friction first when [withFriction]), [updateGatewayType] records the kind
 * of gateway now in force.
 */
interface GatewayController {
    fun finishGatewayFragment(withFriction: Boolean)

    fun updateGatewayType(type: GatewayType)
}
