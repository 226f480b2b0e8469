package unnamed

/**
 * A binding of the app graph: the device information the feedback fields read
 * (feedbackDeviceInfoProvider). The graph only names it as a type; no code reads a
 * member of it.
 */
interface FeedbackDeviceInfo
