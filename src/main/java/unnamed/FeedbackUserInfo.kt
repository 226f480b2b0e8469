package unnamed

/**
 * A binding of the app graph: the reader information the feedback fields read
 * (feedbackUserInfoProvider). The graph only names it as a type; no code reads a
 * member of it.
 */
interface FeedbackUserInfo
