package unnamed

/** A deep link into the You tab; [destination] names the part of the tab it opens. */
data class YouTabDeeplink(val destination: String)
