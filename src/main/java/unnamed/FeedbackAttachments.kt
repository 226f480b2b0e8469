package unnamed

/**
 * A binding of the app graph: the attachments of a feedback report (case 560's binding), which the
 * feedback fields and provider read. The graph only names it as a type; no code reads
 * a member of it.
 */
interface FeedbackAttachments
