/*
 * Shows the help preference screen. It loads the help entries and fills in the version and,
 * optionally, the build details. Taps on the FAQ, privacy and terms entries open URLs, while the
 * feedback entry hands off to the feedback sender. Injection happens in onActivityCreated, after
 * onCreate has wired the click listeners, so the injected fields are set only from that point on;
 * onCreate uses none of them.
 */
package com.peltador.android.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.intent.ArticleIntentFactory;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.utils.FeedbackSender;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HelpFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    private static final Logger logger = LoggerFactory.getLogger(HelpFragment.class);
    @Inject protected ECommClient eCommClient;
    @Inject protected FeedbackSender feedback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load help fragment
        addPreferencesFromResource(R.xml.help);

        // Get build info
        if(getResources().getBoolean(R.bool.display_detailed_build_information)) {

            // Build details are shown only when the display_detailed_build_information flag is
            // true; otherwise the build entry is removed from the screen.
            final Preference buildPreference = findPreference("build");
            buildPreference.setSummary(getBuildInfo());
            buildPreference.setEnabled(true);
        }
        else {
            getPreferenceScreen().removePreference(findPreference("build"));
        }

        // Get version info
        findPreference("version").setSummary(getVersionInfo());

        // Set click handlers
        findPreference("faq").setOnPreferenceClickListener(this);
        // Each key must match an entry in R.xml.help, since findPreference returns null for an
        // unknown key and the call would then throw.
        findPreference("feedback").setOnPreferenceClickListener(this);
        findPreference("tos").setOnPreferenceClickListener(this);
        findPreference("privacy").setOnPreferenceClickListener(this);
    }

    private String getBuildInfo() {

        // The build type comes from a string resource, while the build and expiration dates come
        // from the application object, which must be an NYTApplication.
        return "Build Type: " + getResources().getString(R.string.com_peltador_android_build_type) +
               "\nBuild Date: " + ((NYTApplication) getActivity().getApplication()).getBuildDate() +
               "\nExpiration Date: " + ((NYTApplication) getActivity().getApplication()).getExpirationDate() + "\n";
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // Make sure fragment has white background
        getView().setBackgroundColor(Color.WHITE);

        ((ActivityComponentHost) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Dispatches on the preference key; keys other than the four handled ones fall through
        // with no action.
        if (preference.getKey().equals("faq")) {

            openUrl(getString(R.string.faq_url));
        }
        else if (preference.getKey().equals("privacy")) {

            openUrl(getString(R.string.privacy_url));
        }
        else if (preference.getKey().equals("tos")) {

            openUrl(getString(R.string.tos_url));
        }
        else if (preference.getKey().equals("feedback")) {

            feedback.send(getActivity(), eCommClient);
        }

        // Returning false reports the click as not consumed, so the preference's default click
        // handling still proceeds.
        return false;
    }

    private String getVersionInfo() {

        PackageInfo pi = null;
        try {
            pi = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            logger.error(e.getMessage());
        }

        // Builds the version label as the version name followed by the code in parentheses, e.g.
        // 4.2 (420).
        return pi.versionName + " (" + pi.versionCode + ")";
    }

    private void openUrl(String url) {

        try {
            // ArticleIntentFactory decides which activity handles the URL; if none can, the error
            // is logged and a short toast is shown instead.
            final Intent intent = ArticleIntentFactory.createIntent(getActivity(), url);
            getActivity().startActivity(intent);
        }
        catch (ActivityNotFoundException e) {

            logger.error(e.getMessage());
            Toast.makeText(getActivity().getBaseContext(), R.string.feedback_browser_launch_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
