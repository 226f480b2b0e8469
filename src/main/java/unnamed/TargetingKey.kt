package unnamed

/**
 * A key of the ad request's custom targeting; [key] is the name sent with the request.
 */
interface TargetingKey {
    val key: String
}
