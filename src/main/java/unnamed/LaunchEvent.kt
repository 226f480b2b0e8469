package unnamed

/**
 * How the app was launched (e.g. "fresh launch" or "background launch").
 */
class LaunchEvent(val name: String) : EventParams("name" to name)
