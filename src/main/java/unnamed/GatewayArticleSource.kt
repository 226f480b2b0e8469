package unnamed

/**
 * A binding of the activity component: the gateway article handler's article source, a new one per call. No code in the tree reads a
 * member of it or shows what more it holds.
 */
class GatewayArticleSource
