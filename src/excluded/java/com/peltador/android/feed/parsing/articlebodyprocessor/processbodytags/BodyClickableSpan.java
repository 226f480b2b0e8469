/*
 * A clickable text span that routes a link tap by URL kind. Mailto links are published through
 * WebViewUtil, site URLs open through WebViewUtil.openUrl and are reported to analytics, and any
 * other URL goes to the external browser.
 */
package com.peltador.android.feed.parsing.articlebodyprocessor.processbodytags;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.analytics.AnalyticsEventReporter;
import com.peltador.android.utils.WebViewUtil;

import javax.inject.Inject;

public class BodyClickableSpan extends ClickableSpan {

    @Inject
    WebViewUtil webViewUtil;
    @Inject
    AnalyticsEventReporter analyticsEventReporter;
    private String url;

    /**
     * The context must implement ActivityComponentHost, otherwise the cast throws
     * ClassCastException.
     */
    public BodyClickableSpan(Context context, String url) {
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (WebViewUtil.isMailtoUrl(url)) {
            webViewUtil.publishUrl(url);
        } else if (WebViewUtil.isNytimesUrl(url)) {
            webViewUtil.openUrl(view.getContext(), url);
            analyticsEventReporter.reportLinkClick(url);
        } else {
            webViewUtil.openInBrowser(view.getContext(), url);
        }
    }
}
