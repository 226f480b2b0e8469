/*
 * Forwards the ON_DESTROY lifecycle event to ArticleAnalyticsUtil.onDestroy and ignores every
 * other event and the onAny pass. A non-null MethodCallsLogger must approve the onDestroy call
 * first, which keeps it from running twice in one dispatch.
 */
package com.peltador.android.articlefront.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ArticleAnalyticsUtil_LifecycleAdapter implements GeneratedAdapter {
    final ArticleAnalyticsUtil analyticsUtil;

    ArticleAnalyticsUtil_LifecycleAdapter(ArticleAnalyticsUtil articleAnalyticsUtil) {
        this.analyticsUtil = articleAnalyticsUtil;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.analyticsUtil.onDestroy();
        }
    }
}
