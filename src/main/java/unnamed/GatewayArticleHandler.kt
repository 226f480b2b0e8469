package unnamed

import com.peltador.android.gateway.GatewayFragmentManager

/**
 * A binding of the app's graph, built for each activity over its gateway article source, gateway
 * fragment manager, article state and asset holder; the tree shows none of its members.
 */
class GatewayArticleHandler(
    private val gatewayArticleSource: Any,
    private val gatewayFragmentManager: GatewayFragmentManager,
    private val gatewayArticleState: GatewayArticleState,
    private val gatewayAssetHolder: GatewayAssetHolder,
)
