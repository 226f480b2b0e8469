/*
 * Sends a comment-all analytics event when the comment drawer is opened. The event carries the
 * asset's section and URL, the UTC offset, device orientation and the comment count. Each call
 * builds a fresh event with EventBuilder and passes it to the tracker's sendEvent.
 */
package com.peltador.android.analytics;

import android.app.Application;

import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.EasternTimeUtils;

import java.util.Locale;

public class CommentDrawerAnalytics {

    public CommentDrawerAnalytics(Application application, AnalyticsTracker2 analyticsLogger) {
        this.application = application;
        this.analyticsLogger = analyticsLogger;
    }

    private final Application application;
    private final AnalyticsTracker2 analyticsLogger;

    public void sendCommentDrawerEvent(Asset asset, int numOfComments) {
        // One timestamp in milliseconds is taken per call and used for both appDatumStarted and
        // lastUpdate, so the two attributes always match.
        String time = String.valueOf(System.currentTimeMillis());

        analyticsLogger
                .sendEvent(
                        EventBuilder
                                .of("comment-all")
                                .addAttribute("Section".toLowerCase(Locale.US), asset.getSectionContentName())
                                .addAttribute("state", "open")
                                .addAttribute("action", "Tap".toLowerCase(Locale.US))
                                .addAttribute("version", "comment-drawer")
                                .addAttribute("url", asset.getUrlOrEmpty())
                                .addAttribute("timezone", String.valueOf(EasternTimeUtils.currentUtcOffsetHours()))
                                .addAttribute("deviceOrientation", DeviceUtils.getDeviceOrientation(application))
                                .addAttribute("subject", "module-interactions")
                                .addAttribute("module", "Comments")
                                .addAttribute("appDatumStarted", time)
                                .addAttribute("lastUpdate", time)
                                .addAttribute("mData", String.format("{\"numberOfComments\":%s}", numOfComments))
                );
     }


}
