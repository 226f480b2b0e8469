/*
 * Help screen built from a preference XML. It shows the app version and sends taps on the
 * feedback, FAQ, version, terms and privacy entries through one click handler. Feedback composes a
 * mailto draft with app, device, memory and account details. FAQ opens a store-specific page, and
 * the legal entries open fixed web pages. Quick taps on the version entry are counted using a
 * timestamp kept between clicks; the fourth counted tap reports the find and opens EggActivity.
 */
package com.peltador.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.purchaser.amazon.AmazonPurchaser;
import com.peltador.android.purchaser.google.GooglePurchaser;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.DialogUtil;
import com.peltador.android.util.MemoryInfo;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.ToastUtil;
import unnamed.ThemeManager;

public class HelpActivity extends NYTBasePreferenceActivity
        implements Preference.OnPreferenceClickListener {
    private ThemeManager activityHelper;
    protected PreferenceScreen preferenceScreen;
    private AmazonPurchaser amazonPurchaser;
    private GooglePurchaser googlePurchaser;
    /**
     * Tap counter state for the version entry; a lastClickTime of 0 means no tap has been seen
     * yet.
     */
    private int clickCount;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelper = new ThemeManager();
        // The theme is applied before setContentView so the layout inflates with it.
        activityHelper.applyTheme(this);

        amazonPurchaser = new AmazonPurchaser(this);
        setContentView(R.layout.activity_help);

        ActionBar actionBar = getActionBar();
        // getActionBar can return null, and setActionBarTitle dereferences the bar, so the title
        // is set only inside this guard.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setActionBarTitle(getString(R.string.help));
        }

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.preferences);

        preferenceScreen = getPreferenceScreen();

        Preference preference = findPreference("version");
        // The summary shows a string such as "5.1 (42)", or "Not Available" when package info
        // cannot be read.
        preference.setSummary(getAppVersion(this));

        preference = findPreference("feedback");
        preference.setOnPreferenceClickListener(this);

        preference = findPreference("faq");
        preference.setOnPreferenceClickListener(this);

        preference = findPreference("version");
        preference.setOnPreferenceClickListener(this);

        preference = findPreference("tos");
        preference.setOnPreferenceClickListener(this);

        preference = findPreference("privacy");
        preference.setOnPreferenceClickListener(this);

        googlePurchaser = new GooglePurchaser(AppConfig.getInstance().getContext());
    }

    /**
     * @return True if the listener has consumed the event false otherwise.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        boolean result = false; // True only if we are absorbing this event

        if (preference.getKey().equals("feedback")) {
            sendFeedbackEmail();
            // Only the feedback branch reports the click as consumed; the FAQ, version and legal
            // branches do their work but still return false.
            result = true;

        } else if (preference.getKey().equals("faq")) {
            // Picks the Amazon FAQ page when the Amazon purchaser is active, otherwise the default
            // FAQ page.
            DialogUtil.openUrl(getString(
                    amazonPurchaser.isActive() ? R.string.faq_url_amazon :
                            R.string.faq_url), this);
        } else if (preference.getKey().equals("version")) {
            handleVersionClick();

        } else if (preference.getKey().equals("privacy")) {
            DialogUtil.openUrl("http://www.publisher.example/content/help/itunes/privacy-policy.html", this);
        } else if (preference.getKey().equals("tos")) {
            DialogUtil.openUrl("http://www.publisher.example/content/help/rights/terms/terms-of-service.html",
                    this);
        }

        return result;
    }

    private void sendFeedbackEmail() {
        sendFeedbackEmail(this, googlePurchaser);
    }

    /**
     * The feedback mail draft (app, device, memory and account lines), shared with the help
     * fragment's FeedbackSender.
     */
    public static void sendFeedbackEmail(Activity activity, GooglePurchaser googlePurchaser) {

        // Becomes the account section of the mail body; it stays empty for users who are neither
        // registered nor holding a subscription.
        String installId = "";

        EntitlementsUser entitlementsUser = EntitlementsUser.getInstance();
        if (entitlementsUser.isRegistered() || entitlementsUser.hasSubscription()) {
            // Registered takes precedence over subscribed. A user whose hasSubscription is true
            // but isSubscribed is false gets no status word, only the lines added below. The email
            // text follows the status word on the same line.
            if (entitlementsUser.isRegistered()) {
                installId = "Registered";
            } else if (entitlementsUser.isSubscribed()){
                installId = "Subscribed";
            }

            if (entitlementsUser.getEmail() != null) {
                installId += " email: " + entitlementsUser.getEmail() + "\n";
            }

            String iid = "";

            if (entitlementsUser.hasGooglePurchase()) {
                // The order id is read only for Google purchases; a null or empty id is skipped by
                // the length check below.
                iid = googlePurchaser.getOrderId();
            }

            if (entitlementsUser.getEntitlements() != null && entitlementsUser.getEntitlements().length() > 0) {
                installId += "Mobile App Entitlements: " + entitlementsUser.getEntitlements() + "\n";
            }

            if (iid != null && iid.length() > 0) {
                installId += "Order Id: " + iid + "\n";
            }
        }

        // Memory figures are divided by 1024 twice, so 2147483648 becomes 2048. The argument order
        // must match the placeholders in feedback_email_body: version, device, available, total,
        // then the account lines.
        String mailBody = activity.getResources().getString(R.string.feedback_email_body, getAppVersion(activity),
                getDeviceInfo(), MemoryInfo.getAvailableMemory() / 1024L / 1024L,
                MemoryInfo.getTotalMemory() / 1024L / 1024L, installId);

        String mailSubject = activity.getResources().getString(R.string.feedback_email_subject);

        // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle mail links.
        Uri uri2 = Uri.fromParts("mailto", activity.getResources().getString(R.string.feedback_email_to),
                null);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri2);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.putExtra(Intent.EXTRA_TEXT, mailBody);
        i.putExtra(Intent.EXTRA_SUBJECT, mailSubject);

        // When no app handles the intent, startActivity throws ActivityNotFoundException and a
        // toast is shown instead.
        try {
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance().show(R.string.no_email_client);
        }
    }

    private void handleVersionClick() {
        long currentTime = System.currentTimeMillis();

        // The first tap ever (lastClickTime 0) counts as 1, and taps less than 1000 ms apart add
        // one each, so four quick taps reach 4. A tap after a pause of 1000 ms or more resets the
        // count to 0, so after a pause it takes five taps: the resetting one plus four more.
        if (lastClickTime != 0 && (currentTime - lastClickTime >= 1000)) {
            clickCount = 0;
            lastClickTime = currentTime;
        } else {
            clickCount++;
            lastClickTime = currentTime;
        }

        // The equality check fires only once per run of taps; further quick taps push the count
        // past 4 without triggering again until a reset.
        if (clickCount == 4) {
            showEasterEgg();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private static String getDeviceInfo() {
        // Produces text such as "Maker Model/14/Phone": manufacturer, model, OS release and the
        // form factor from DeviceInfo.
        String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + "/" + Build.VERSION.RELEASE;

        boolean isTablet = DeviceInfo.getInstance().isTablet();
        deviceInfo += "/" + (isTablet ? "Tablet" : "Phone");

        return deviceInfo;
    }

    private static String getAppVersion(Context context) {
        String version;

        try {
            // Looks up this app's own package by its fixed name. If the package is not found, the
            // catch supplies "Not Available".
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo("com.peltador.android", PackageManager.GET_META_DATA);
            // versionName 5.1 with versionCode 42 gives "5.1 (42)", and retail devices get "
            // Retail" appended.
            version = pInfo.versionName + " (" + pInfo.versionCode + ")";

            if (DeviceInfo.getInstance().isRetail()) {
                version += " Retail";
            }

        } catch (PackageManager.NameNotFoundException e) {
            version = "Not Available";
        }

        return version;
    }

    /*
     * Start easter egg surprise
     */
    private void showEasterEgg() {
        ReportFacade.getInstance().reportEggFound();
        ToastUtil.getInstance().show("You've found our Easter Egg!!!");

        Intent intent = new Intent(this, EggActivity.class);
        startActivity(intent);
    }
}
