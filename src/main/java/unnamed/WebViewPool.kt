package unnamed

/**
 * A binding of the app's graph (the app component's webViewPoolProvider, set on HybridWebView); the graph only casts the provider's value to this type, and no code
 * reads a member of it.
 */
interface WebViewPool
