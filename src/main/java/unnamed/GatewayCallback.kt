package unnamed

/**
 * A listener the gateway's fragment manager holds while a gateway screen wants to hear of it
 * (added with addCallback, dropped with removeCallback).
 */
interface GatewayCallback
