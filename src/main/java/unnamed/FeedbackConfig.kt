package unnamed

/**
 * A binding of the app graph: the feedback service's configuration (feedbackConfigProvider), which
 * feedbackProvider() hands to its factory. The graph only names it as a type; no code
 * reads a member of it.
 */
interface FeedbackConfig
