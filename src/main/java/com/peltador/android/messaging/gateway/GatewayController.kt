/*
 * Keeps at most one gateway on screen. showGatewayOfType removes the current gateway, then builds
 * and shows one for the requested type and remembers it for the next dismissGateway.
 */
package com.peltador.android.messaging.gateway

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

class GatewayController {

    private var gateway: Gateway? = null

    fun dismissGateway () { gateway?.remove(); gateway = null }

    private fun showGateway (gw: Gateway, fm: FragmentManager): Observable<Gateway.Action> {
        // The gateway is stored before it is shown so that dismissGateway can reach it later.
        gateway = gw
        return gw.show (fm)
    }

    /**
     * The check also passes when no gateway is held, because null differs from NONE;
     * dismissGateway then only clears the field.
     */
    fun showGatewayOfType (type: Gateway.Type, fragmentManager: FragmentManager): Observable<Gateway.Action> =
        run { if (gateway?.type != Gateway.Type.NONE) dismissGateway() }
            .run { when (type) {
                Gateway.Type.METER_REGIWALL -> showGateway (MeterRegiwallGateway(), fragmentManager)
                Gateway.Type.METER_PAYWALL -> showGateway (MeterPaywallGateway(), fragmentManager)
                Gateway.Type.OFFLINE -> showGateway (OfflineGateway(), fragmentManager)
                // Any other type, NONE included, shows nothing and returns a stream that completes
                // at once.
                Gateway.Type.TRUNCATOR -> showGateway (TruncatorGateway(), fragmentManager)
                else -> Observable.empty()
            }
        }
}
