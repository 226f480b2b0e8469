package unnamed

/**
 * A binding of the app graph: the fields a feedback report carries, which feedbackFieldsProvider()
 * builds and feedbackProvider() hands on. The graph only names it as a type; no code in the tree
 * reads a member of it, and none shows what more it holds.
 */
interface FeedbackFieldsProvider
