package unnamed

/**
 * A binding of the app graph: the reader information the feedback fields read
 * (feedbackUserInfoProvider). The graph only names it as a type; no code in the tree reads a
 * member of it, and none shows what more it holds.
 */
interface FeedbackUserInfo
