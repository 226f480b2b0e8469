package unnamed

/**
 * Holds the asset behind the gateway of an activity (case 65), shared by its gateway handlers; no caller in the tree reads a member of it.
 */
class GatewayAssetHolder
