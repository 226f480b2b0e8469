package unnamed

/**
 * A binding of the app graph: the attachments of a feedback report (case 560's binding), which the
 * feedback fields and provider read. The graph only names it as a type; no code in the tree reads
 * a member of it, and none shows what more it holds.
 */
interface FeedbackAttachments
