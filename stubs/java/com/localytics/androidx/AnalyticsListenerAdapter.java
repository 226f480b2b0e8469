/*
 * Stand-in for the Localytics SDK (com.localytics.androidx:library, not served by any registry
 * here): the listener base class whose callbacks do nothing until a subclass overrides one.
 */
package com.localytics.androidx;

import java.util.Map;

public class AnalyticsListenerAdapter implements AnalyticsListener {

    @Override
    public void localyticsSessionWillOpen(boolean isFirstEverSessionForApp, boolean isFirstEverSessionForInstall,
            boolean isFirstSessionOfVersion) {
    }

    @Override
    public void localyticsSessionDidOpen(boolean isFirstEverSessionForApp, boolean isFirstEverSessionForInstall,
            boolean isFirstSessionOfVersion, boolean isResumingSession) {
    }

    @Override
    public void localyticsDidTagEvent(String eventName, Map<String, String> attributes, long customerValueIncrease) {
    }

    @Override
    public void localyticsSessionWillClose() {
    }
}
