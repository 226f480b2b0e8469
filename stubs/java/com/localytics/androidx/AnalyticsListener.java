/*
 * Stand-in for the Localytics SDK (com.localytics.androidx:library, not served by any registry
 * here): the listener that the SDK tells of its session and event work.
 */
package com.localytics.androidx;

import java.util.Map;

public interface AnalyticsListener {

    void localyticsSessionWillOpen(boolean isFirstEverSessionForApp, boolean isFirstEverSessionForInstall,
            boolean isFirstSessionOfVersion);

    void localyticsSessionDidOpen(boolean isFirstEverSessionForApp, boolean isFirstEverSessionForInstall,
            boolean isFirstSessionOfVersion, boolean isResumingSession);

    void localyticsDidTagEvent(String eventName, Map<String, String> attributes, long customerValueIncrease);

    void localyticsSessionWillClose();
}
