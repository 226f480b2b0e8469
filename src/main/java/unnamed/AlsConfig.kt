package unnamed

/**
 * What every ALS targeting request names: the property and platform the targeting is asked for,
 * and the reader's cookie header at the time of the request.
 */
class AlsConfig(
    val property: String,
    val platform: String,
    val cookie: () -> String,
)
