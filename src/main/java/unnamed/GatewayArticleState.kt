package unnamed

/**
 * The gateway's article state of an activity, read by its gateway handlers; no caller in the tree reads a member of it.
 */
class GatewayArticleState
