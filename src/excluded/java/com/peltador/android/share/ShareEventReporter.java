/*
 * Turns a completed share into analytics. reportShareFromBundle reads the asset type, URL and
 * origin from the share extras and resolves the chosen target's app label and class name from its
 * ComponentName. It then passes these to reportShare, which adds the current section and optional
 * page and block attributes. reportShare sends a "Share" event through the AnalyticsClient and
 * then reports the same values again through trackWebViewEvent. Failed app or origin lookups fall
 * back to fixed labels instead of throwing.
 */
package com.peltador.android.share;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.SectionNameMapper;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.utils.AnalyticsAttributes;
import com.peltador.android.utils.ShareOrigin;

import unnamed.Logger;

public final class ShareEventReporter {

    private final AnalyticsClient analytics;

    public ShareEventReporter(AnalyticsClient analyticsTracker) {
        analytics = analyticsTracker;
    }

    /**
     * Media types, which here include "article", report the asset's own URL. Any other type,
     * including a null one, reports the analytics client's referring source instead; for example,
     * "blogpost" takes the referring source.
     */
    private Optional<String> resolveShareUrl(String assetType, String assetUrl) {
        if (isMediaAssetType(assetType)) {
            return Optional.b(assetUrl);
        }
        return analytics.getReferringSource();
    }

    /**
     * Matching is exact and case-sensitive, so null and unrecognised values such as "Video" fall
     * through to "Article".
     */
    private String mapAssetTypeLabel(String contentType) {
        if ("imageslideshow".equals(contentType) || "image".equals(contentType)) {
            return "Slideshow";
        } else if ("video".equals(contentType)) {
            return "Video";
        } else if ("blogpost".equals(contentType)) {
            return "Blog Article";
        } else {
            return "Article";
        }
    }

    /**
     * Resolves the target app's user-visible label through the package manager. A null component
     * or any lookup failure, such as a package that is no longer installed, yields "unknown".
     */
    private String getAppName(Context context, ComponentName appComponentName) {
        if (appComponentName == null) {
            return "unknown";
        }

        try {
            String packageName = appComponentName.getPackageName();
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            Logger.logDebug("Unable to find app name");
            return "unknown";
        }
    }

    /**
     * Reports the chosen activity's fully qualified class name, or "Unknown" when no component was
     * given.
     */
    private String getActivityName(ComponentName appComponentName) {
        if (appComponentName == null) {
            return "Unknown";
        }

        return appComponentName.getClassName();
    }

    private boolean isMediaAssetType(String assetType) {
        return "imageslideshow".equals(assetType)
                || "image".equals(assetType)
                || "video".equals(assetType)
                || "article".equals(assetType);
    }

    public void reportShare(String contentType, Optional<String> shareUrl, String appName, String activityName, ShareOrigin origin, AnalyticsAttributes analyticsAttributes) {
        // A missing origin is reported as "section front", which is also the result when
        // reportShareFromBundle cannot parse the origin extra.
        String referringSource = origin == null ? "section front" : origin.getValue();
        String nytSection = SectionNameMapper.sectionNameFor(analytics.currentSection());
        // Without attributes, all three page and block values are sent as null.
        String dataSource = analyticsAttributes == null ? null : analyticsAttributes.getPageName();
        String blockLabel = analyticsAttributes == null ? null : analyticsAttributes.getBlockName();
        String blockDataId = analyticsAttributes == null ? null : analyticsAttributes.getTrackingId();
        EventBuilder eventBuilder = new EventBuilder("Share")
                .addAttribute("Content Type", contentType)
                .addAttribute("Referring Source", referringSource)
                .addAttribute("url", shareUrl.g())
                .addAttribute("Section", nytSection)
                .addAttribute("data_source", dataSource)
                .addAttribute("block_label", blockLabel)
                .addAttribute("block_dataId", blockDataId);

        // These checks only matter for direct callers, since reportShareFromBundle passes fallback
        // strings in place of null.
        if (appName != null) {
            eventBuilder.addAttribute("App Name", appName);
        }
        if (activityName != null) {
            eventBuilder.addAttribute("Method", activityName);
        }
        analytics.sendEvent(eventBuilder);
        // The same values feed a second reporting path, so each share produces one call to each.
        analytics.trackWebViewEvent(referringSource, contentType, shareUrl, nytSection, appName, activityName, dataSource, blockLabel, blockDataId);
    }


    @TargetApi(VERSION_CODES.LOLLIPOP_MR1)
    public void reportShareFromBundle(Context context, Bundle extras, ComponentName appComponentName, AnalyticsAttributes analyticsAttributes) {
        String assetType = extras.getString("com.peltador.android.extra.SHARE_ASSET_TYPE");
        String assetUrl = extras.getString("com.peltador.android.extra.SHARE_ASSET_URL");
        String shareOriginName = extras.getString("com.peltador.android.extra.SHARE_ORIGIN");
        Optional<String> shareUrl = resolveShareUrl(assetType, assetUrl);
        String contentType = mapAssetTypeLabel(assetType);
        String appName = getAppName(context, appComponentName);
        String activityName = getActivityName(appComponentName);

        // valueOf throws both for a missing extra (null) and for a name that is not a ShareOrigin
        // constant. Either case is logged and leaves origin null, which reportShare then labels
        // "section front".
        ShareOrigin origin = null;
        try {
            origin = ShareOrigin.valueOf(shareOriginName);
        } catch (Exception e) {
            Logger.logDebugWithThrowable(e, "Unable to get share origin for event");
        }
        reportShare(contentType, shareUrl, appName, activityName, origin, analyticsAttributes);
    }
}
