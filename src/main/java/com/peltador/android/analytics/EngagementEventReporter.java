package com.peltador.android.analytics;

import com.peltador.android.analytics.event.EventBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports what the reader does with comments and with sign-up, as named events through
 * {@link AnalyticsTracker2}. The callers give the values (the comment action such as "Write",
 * "Reply", "Flag" or "Submit", the comments tab, the referring source); the event names are named here
 * in the style of the other analytics events.
 */
@Singleton
public class EngagementEventReporter {
    static final String EVENT_COMMENT_INTERACTION = "Comment Interaction";
    static final String EVENT_COMMENTS_VIEW = "Comments View";
    static final String EVENT_ACCOUNT_CREATED = "Account Created";

    private final AnalyticsTracker2 analyticsTracker;

    @Inject
    public EngagementEventReporter(AnalyticsTracker2 analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /** One action on the comments of the article at articleUrl, from the comments tab tabName. */
    public void trackCommentInteraction(String articleUrl, String tabName, String interaction) {
        analyticsTracker.sendEvent(EventBuilder.of(EVENT_COMMENT_INTERACTION)
                .addAttribute("url", articleUrl)
                .addAttribute("Tab", tabName)
                .addAttribute("Action Taken", interaction));
    }

    /** The comments list was shown, on the tab named by referringSource. */
    public void trackCommentsView(String referringSource) {
        analyticsTracker.sendEvent(EventBuilder.of(EVENT_COMMENTS_VIEW)
                .addAttribute("Referring Source", referringSource));
    }

    /** A new account was made, from the gateway reached through source. */
    public void trackAccountCreated(String source) {
        analyticsTracker.sendEvent(EventBuilder.of(EVENT_ACCOUNT_CREATED)
                .addAttribute("Referring Source", source));
    }
}
