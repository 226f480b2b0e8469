package unnamed

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class HttpClientConfig
