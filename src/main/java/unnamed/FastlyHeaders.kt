package unnamed

/**
 * Response headers from the content edge that go along with a page event, by header name.
 */
class FastlyHeaders(val headers: Map<String, String>) : EventParams(*headers.toList().toTypedArray())
