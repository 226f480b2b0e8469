/*
 * Provides a subscribe button that opens the product landing page with a campaign code and
 * referrer when clicked. The constructor injects the analytics client and launch helper from the
 * application's component. The click listener exists only while the view is attached to a window.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.paywall.CampaignCodeSource;
import com.peltador.android.subauth.util.RegiInterface;
import unnamed.LaunchProductLandingHelper;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class SubscribeButton extends LinearLayout {

    @Inject
    protected AnalyticsClient analyticsClient;
    @Inject
    protected LaunchProductLandingHelper launchProductLandingHelper;
    protected CustomFontTextView subscribeBtn;
    /**
     * Used when no caller sets a referrer before the click.
     */
    protected String referrer = "unknown";
    private CampaignCodeSource campaignCode = CampaignCodeSource.AF_SUB;

    public SubscribeButton(Context context) {
        this(context, null);
    }

    public SubscribeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscribeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs during construction, so the application context must be the application class
        // exposing the component, or the cast fails.
        inject();
    }


    private void inject() {
        ((NYTApplication) getContext().getApplicationContext()).getComponent().inject(this);
    }

    private void launchPLP() {
        // Records the click before launching, so analytics are sent even if the launch does not
        // complete.
        analyticsClient.sendSubscribeClick(-1);
        launchProductLandingHelper.launch(campaignCode, RegiInterface.LINK_OVERFLOW, referrer);

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is set on attach and cleared on detach, so a detached button holds no
        // listener referencing itself.
        setOnClickListener(v -> launchPLP());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnClickListener(null);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        subscribeBtn = (CustomFontTextView) findViewById(R.id.subscribeButton);
    }

    public void setCampaignCode(CampaignCodeSource CampaignCode) {
        this.campaignCode = CampaignCode;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSubscribeButtonText(String text) {
        // Requires onFinishInflate to have found the inner text view; calling earlier hits a null
        // field.
        subscribeBtn.setText(text);
    }
}
