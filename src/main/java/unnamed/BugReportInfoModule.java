package unnamed;

/**
 * The app graph's provider of the feedback attachments (case 560, feedbackAttachmentsProvider, which the feedback fields and provider read), in Dagger's generated form: the bug report's info on the context and the build information.
 */
public final class BugReportInfoModule {
  private BugReportInfoModule() {
  }

  public static FeedbackAttachments provide(android.content.Context context, Object buildInfo) {
    return new BugReportInfo(context, buildInfo);
  }
}
