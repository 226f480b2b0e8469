package unnamed

/**
 * The gateway's article state of an activity, read by its gateway handlers; no caller reads a member of it.
 */
class GatewayArticleState
