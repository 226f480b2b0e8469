package unnamed

/**
 * The attachments of a bug report (case 560's feedback attachments): the device and build information on the context; no code uses a member of it beyond its constructor.
 */
class BugReportInfo(
    @Suppress("unused") private val context: android.content.Context,
    @Suppress("unused") private val buildInfo: Any,
) : FeedbackAttachments
