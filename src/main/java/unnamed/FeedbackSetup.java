package unnamed;

import java.util.Map;

/**
 * A binding of the app's graph (feedbackSetup(): the app environment, the feedback settings, the page
 * and session info, the global defaults, the log sink and the feedback extras); no code uses any of
 * its members.
 */
public final class FeedbackSetup {
    private final AppEnvironment appEnvironment;
    private final FeedbackSettings feedbackSettings;
    private final PageInfo2 pageInfo;
    private final SessionInfo sessionInfo;
    private final GlobalDefaults globalDefaults;
    private final LogSink logSink;
    private final Map extras;

    public FeedbackSetup(AppEnvironment appEnvironment, FeedbackSettings feedbackSettings, PageInfo2 pageInfo,
            SessionInfo sessionInfo, GlobalDefaults globalDefaults, LogSink logSink, Map extras) {
        this.appEnvironment = appEnvironment;
        this.feedbackSettings = feedbackSettings;
        this.pageInfo = pageInfo;
        this.sessionInfo = sessionInfo;
        this.globalDefaults = globalDefaults;
        this.logSink = logSink;
        this.extras = extras;
    }
}
