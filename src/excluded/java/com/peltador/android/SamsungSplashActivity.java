/*
 * Shows a promotional splash screen whose body text comes from a SplashPageOverride in the launch
 * intent, with controls to dismiss, start a purchase, log in or open the account. onCreate injects
 * dependencies, builds the styled text, wires the click handlers and subscribes to entitlement
 * changes. Each change refreshes the login views and closes the screen once the user is
 * subscribed. Every tracked action is logged along with the display count from the intent. onPause
 * and onResume forward lifecycle events to the analytics and tracking helpers, and onDestroy ends
 * the subscription.
 */
package com.peltador.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.api.cms.Tag;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;
import com.peltador.android.paywall.AbstractECommClient;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.utils.ComScoreWrapper;
import com.peltador.android.utils.SpannableUtil;
import com.peltador.android.widget.CustomFontTextView;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import unnamed.SnackbarUtil;
import unnamed.SplashActivityModule;

public class SamsungSplashActivity extends Activity {

    @Deprecated
    private static final Map<String, Integer> tagStyles = new HashMap<>();

    static {
        // Only tags named "strong" get a style. buildSplashText skips tags with any other name.
        tagStyles.put("strong", R.style.SamsungSplash_Text_Bold);
    }

    /**
     * Kept so onDestroy can end the entitlement subscription. It stays null until onCreate assigns
     * it.
     */
    private rx.l entitlementsSubscription;

    /**
     * These package-private fields are filled by the injection call in onCreate and are null
     * before it runs.
     */
    SnackbarUtil snackbarUtil;
    HistoryManager historyManager;
    AbstractECommClient eCommClient;
    AnalyticsClient analyticsClient;
    ComScoreWrapper comScoreWrapper;

    private CustomFontTextView loginLinkText;
    private CustomFontTextView loginAsText;

    /**
     * numTimes is read back by trackAction as "Screen Number". splashConfig travels as a
     * serializable extra and may be null, which leaves the body text empty.
     */
    public static Intent createIntent(Context context, int numTimes, SplashPageOverride splashConfig) {
        Intent intent = new Intent(context, SamsungSplashActivity.class);
        intent.putExtra("splash_display_count", numTimes);
        intent.putExtra("SPLASH_DISPLAY_CONFIG", splashConfig);
        return intent;
    }

    private SpannableStringBuilder buildSplashText(SplashPageOverride splashConfig) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null config or an absent body returns an empty builder. The text is appended before
        // any span is applied, so tag positions index into it. For example, a "strong" tag at
        // position 5 with length 4 styles the range 5 to 9, with the end excluded.
        if (splashConfig != null && splashConfig.body().isPresent()) {
            builder.append((CharSequence) splashConfig.body().get().cleanText().get());
            for (Tag tag : splashConfig.body().get().parsedTags()) {
                if (tagStyles.containsKey(tag.getName())) {
                    SpannableUtil.applyTextAppearance(this, builder, tagStyles.get(tag.getName()),
                            tag.getPosition(),
                            tag.getPosition() + tag.getLength());
                }
            }
        }
        return builder;
    }

    private void updateLoginViews() {
        // Registered users see their email and the loginAs view. Otherwise the link shows the
        // login string, and loginAs is hidden but still takes layout space because it is
        // INVISIBLE, not GONE.
        if (eCommClient.isRegistered()) {
            loginLinkText.setText(eCommClient.getEmail());
            loginAsText.setVisibility(View.VISIBLE);
        } else {
            loginLinkText.setText(R.string.loginLink);
            loginAsText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Screen Number is the splash_display_count extra as text, or "1" when the intent lacks that
     * extra.
     */
    private void trackAction(String action) {
        analyticsClient.logEvent(com.peltador.android.analytics.event.AnalyticsEvent.create("Splash Screen")
                .put("Action Taken", action)
                .put("Screen Number", String.valueOf(getIntent().getIntExtra("splash_display_count", 1))));
    }

    @Override
    public void onBackPressed() {
        // A back press is logged the same way as the close button.
        trackAction("Dismiss");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected right after super.onCreate, before the layout and the handlers that
        // use them.
        super.onCreate(savedInstanceState);
        ((NYTApplication) getApplication()).getComponent()
                .plus(new SplashActivityModule(this))
                .inject(this);
        setContentView(R.layout.activity_samsung_splash);
        loginLinkText = (CustomFontTextView) findViewById(R.id.loginLinkText);
        loginAsText = (CustomFontTextView) findViewById(R.id.loginAs);
        // This is null when the intent lacks the extra; buildSplashText returns empty text in that
        // case.
        SplashPageOverride intentConfig = (SplashPageOverride) getIntent().getSerializableExtra("SPLASH_DISPLAY_CONFIG");
        ((TextView) findViewById(R.id.samsung_int_deal_txt)).setText(buildSplashText(intentConfig));
        // Sets the initial login state, which the entitlement subscription below refreshes later.
        updateLoginViews();
        ((RelativeLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackAction("Dismiss");
                SamsungSplashActivity.this.finish();
            }
        });
        findViewById(R.id.getStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackAction("Activate Trial");
                eCommClient.purchase(AbstractECommClient.CampaignCodeSource.SPLASH,
                        AbstractECommClient.RegiInterface.LINK_SPLASH, "Splash Page");
            }
        });
        findViewById(R.id.loginLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registered users go to their account page and no analytics event is logged. Only
                // the unregistered path logs "Log In".
                if (eCommClient.isRegistered()) {
                    eCommClient.openAccount(SamsungSplashActivity.this);
                } else {
                    trackAction("Log In");
                    eCommClient.login(AbstractECommClient.RegiInterface.REGI_SPLASH, "Splash Page");
                }
            }
        });
        // Close the splash once the user becomes a subscriber
        entitlementsSubscription = eCommClient.getEntitlementsChangedObservable()
                .a(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean event) {
                        updateLoginViews();
                        // Every entitlement event refreshes the login views, and a subscribed user
                        // closes the splash.
                        if (eCommClient.isSubscribed()) {
                            SamsungSplashActivity.this.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors from the observable are consumed with no action, so the screen stays
                    // open.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Skips unsubscribing when the subscription was never assigned.
        if (entitlementsSubscription != null) {
            entitlementsSubscription.unsubscribe();
        }
        this.snackbarUtil.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.analyticsClient.onPause(this);
        // Pending history is flushed on each pause, after analytics has been told of the pause.
        this.historyManager.flush();
        this.comScoreWrapper.onExitForeground();
        AppEventsLogger.T(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.analyticsClient.onResume(this);
        this.comScoreWrapper.onEnterForeground();
        AppEventsLogger.S(this);
    }
}
