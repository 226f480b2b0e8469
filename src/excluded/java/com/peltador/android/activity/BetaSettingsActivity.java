/*
 * Builds a debug settings screen from an XML preference tree and then wires its preferences to app
 * state. onCreate creates the meter manager, inflates the preferences, keeps the root screen in
 * preferenceScreen, loads the app config and runs the setup methods. Those methods need all of
 * that in place before they run. Most setup methods copy a config singleton's or MeterManager's
 * current values into titles and summaries, and attach a listener that receives this activity.
 * Numbered dialogs come from onCreateDialog and onPrepareDialog. The download service bound in
 * onCreate and the meter manager are both released in onDestroy.
 */
package com.peltador.android.activity;

import android.app.ActionBar;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.access.MeterManager;
import com.peltador.android.access.MeterModel$Period;
import com.peltador.android.config.AdxConfig;
import com.peltador.android.config.AlertsConfig;
import com.peltador.android.config.ConfigProvider;
import com.peltador.android.config.ContentConfig;
import com.peltador.android.config.DebugConfig;
import com.peltador.android.config.GooglePurchaseConfig;
import com.peltador.android.config.KindleConfig;
import com.peltador.android.config.MobileEntitlementsPeriodConfig;
import com.peltador.android.config.RemoteConfig;
import com.peltador.android.config.SamsungConfig;
import com.peltador.android.config.TestMobileEntitlementsConfig;
import com.peltador.android.dialog.DateTimePickerDialog;
import com.peltador.android.dialog.NumberPickerDialog;
import com.peltador.android.dialog.OnDateTimeSetListener;
import com.peltador.android.dialog.OnNumberSetListener;
import com.peltador.android.entitlements.EntitlementsHelper;
import com.peltador.android.entitlements.EntitlementsManagerNYT;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.history.HistoryManagerInitializedEvent;
import com.peltador.android.persistence.dao.DaoHelper;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.HttpHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BetaSettingsActivity extends NYTBasePreferenceActivity {

    protected static final String logTag = SettingsActivity.class.getSimpleName();

    /**
     * Static, so one helper is shared by every instance of this screen; only its log-file checks
     * are used here, to enable or disable the two delete-log preferences.
     */
    static HttpHelper fileLogHelper = new HttpHelper();
    /**
     * Null until onCreate assigns it after inflation; every meter and free-trial setup method
     * looks its keys up through this field.
     */
    protected PreferenceScreen preferenceScreen;
    ThemeManager preferenceHelper;
    MeterManager meterManager;
    TaskRunner downloadServiceHelper;
    final AppConfig appConfig = AppConfig.getInstance();
    final EntitlementsManagerNYT entitlementsManager = EntitlementsManagerNYT.getInstance(ConfigProvider.getInstance());
    final EntitlementsHelper entitlementsHelper = EntitlementsHelper.getInstance(ConfigProvider.getInstance());
    final EntitlementsUser entitlementsStatus = EntitlementsUser.getInstance();
    /**
     * Twelve-hour pattern with an AM/PM marker, shared by the session-expiration and free-trial
     * end-date titles.
     */
    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy, hh:mm aaa");
    /**
     * The same instance goes to bindService in onCreate and unbindService in onDestroy; unbinding
     * needs the object that was bound.
     */
    private final ServiceConnection downloadConnection = new DownloadServiceConnection(this);

    /**
     * One instance serves both the "meter" and "freeTrial" sub-screens.
     */
    Preference.OnPreferenceClickListener meterClickListener = new MeterScreenClickListener(this);

    /**
     * Given to the date-time picker built for dialog id 2, the free-trial end date.
     */
    private final OnDateTimeSetListener startDateListener = new FreeTrialDateSetListener(this);

    /**
     * Given to the date-time picker built for dialog id 5, the session expiration.
     */
    private final OnDateTimeSetListener endDateListener = new SessionExpirationDateSetListener(this);

    /**
     * Given to the number picker built for dialog id 3.
     */
    OnNumberSetListener sessionCountListener = new SessionCountSetListener(this);

    /**
     * Given to the number picker built for dialog id 4.
     */
    OnNumberSetListener viewsListener = new ViewsCountSetListener(this);

    // Opens the URL dialog for other classes of this package.
    static void access$2200(BetaSettingsActivity activity, Preference preference) {
        // showUrlDialog is private, so listener classes outside this class reach it only through
        // this static method.
        activity.showUrlDialog(preference);
    }

    /**
     * Called when the activity is created. Set up all of the components of this page.
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the lifecycle helper before the meter manager is created,
        // because the meter manager is built from that same helper.
        getLifecycleHelper().register(this);

        ActionBar actionBar = getActionBar();
        // getActionBar returns null when the theme has no action bar, so the up button and title
        // are set only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setActionBarTitle(getString(R.string.YourSettings));
        }

        // Setup custom theme functionality.
        preferenceHelper = new ThemeManager();
        // Runs before setContentView and preference inflation, so the views that follow are
        // created after the theme has been applied.
        preferenceHelper.applyTheme((PreferenceActivity) this);

        // Must exist before setupMainPreferences, because the meter and session setup methods read
        // from it; onDestroy releases it.
        this.meterManager = new MeterManager(getLifecycleHelper());

        setContentView(R.layout.preferences_activity);

        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.settings_preferences);

        // Initialize the preference screen.
        preferenceScreen = getPreferenceScreen();

        // load the app config
        appConfig.load();

        // Runs after appConfig.load, because setupQaPreferences checks the debug and beta flags on
        // appConfig.
        setupMainPreferences();

        // rich notifications are only offered where the device supports them.
        if (!DeviceInfo.getInstance().supportsRichNotifications()) {
            // Both lookups are null-checked, so the removal is skipped if the category or the
            // preference is absent from the XML.
            PreferenceCategory category = (PreferenceCategory) findPreference("other");
            if (category != null) {
                Preference pref = findPreference("rich_notification");
                if (pref != null) {
                    category.removePreference(pref);
                }
            }
        } else {
            // Reached only when the device reports rich notification support.
            setupRichNotification();
        }

        setupToggleEdition();
        // setupToggleEdition and setupDeviceInfo run whichever branch was taken, so their keys
        // must exist in the XML.
        setupDeviceInfo();

        // BIND_AUTO_CREATE starts the service if it is not already running; the binding is held
        // until onDestroy.
        bindService(new Intent(this, DownloadManager.class), downloadConnection,
                Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns true for every item, unhandled ones included, so each menu selection counts as
     * consumed; only the home/up item acts, by closing the screen.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Sets up the preferences for debug mode.
     */
    private void setupMainPreferences() {

        // Order matters only where later steps depend on earlier ones; the meter and free-trial
        // sub-screen listeners are attached last, after their contents are set up.
        this.setupQaPreferences();
        this.setupMeterPreferences();
        this.setupResetAds();
        this.setupLiveBlogs();
        this.setupCopyDb();
        this.setupDeleteDb();
        this.setupTestUrl();
        this.setupFileLog();
        this.setupLocalyticsFileLog();
        this.setupDeleteFileLog();
        this.setupDeleteLocalyticsLog();
        this.setupLocalyticsEventsUi();

        // setup modal dialogs
        PreferenceScreen meterPref = (PreferenceScreen) this.findPreference("meter");
        PreferenceScreen freeTrialPref = (PreferenceScreen) this.findPreference("freeTrial");

        // The casts above throw if either key is not a PreferenceScreen in the XML, and
        // findPreference returns null for a missing key.
        meterPref.setOnPreferenceClickListener(this.meterClickListener);
        freeTrialPref.setOnPreferenceClickListener(this.meterClickListener);
    }

    /**
     * Every environment list follows one pattern: entries and values come from a config singleton,
     * the title shows that config's current environment display name, and a listener receives the
     * preference so it can react to a new choice.
     */
    private void setupQaPreferences() {
        // content environment
        ListPreference qaContentEnvironment = (ListPreference) this.findPreference("qa_content_settings");
        qaContentEnvironment.setEntryValues(ContentConfig.getInstance().getEntryValues());
        qaContentEnvironment.setEntries(ContentConfig.getInstance().getEntries());
        qaContentEnvironment.setTitle("Content (" + ContentConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaContentEnvironment.setOnPreferenceChangeListener(new ContentEnvironmentChangeListener(this,
                qaContentEnvironment));

        // paywall environment
        ListPreference qaPaywallEnvironment = (ListPreference) this.findPreference("qa_paywall_settings");
        qaPaywallEnvironment.setEntryValues(ConfigProvider.getInstance().getEntryValues());
        qaPaywallEnvironment.setEntries(ConfigProvider.getInstance().getEntries());
        qaPaywallEnvironment.setTitle("Paywall (" + ConfigProvider.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaPaywallEnvironment.setOnPreferenceChangeListener(new PaywallEnvironmentChangeListener(this,
                qaPaywallEnvironment));

        // only show alerts settings when enabled by the app config.
        if (!appConfig.isDebugEnabled() && !appConfig.isBetaEnabled()) {
            PreferenceCategory qaEnvCategory = (PreferenceCategory) this.findPreference("environments");
            Preference alertsPreference = this.findPreference("qa_alerts_settings");
            qaEnvCategory.removePreference(alertsPreference);
        } else {
            // alerts configuration
            ListPreference qaAlertsEnvironment = (ListPreference) this.findPreference("qa_alerts_settings");
            qaAlertsEnvironment.setEntryValues(AlertsConfig.getInstance().getEntryValues());
            qaAlertsEnvironment.setEntries(AlertsConfig.getInstance().getEntries());
            qaAlertsEnvironment.setTitle("Alerts (" + AlertsConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
            qaAlertsEnvironment.setOnPreferenceChangeListener(new AlertsEnvironmentChangeListener(this,
                    qaAlertsEnvironment));
        }

        // adx configuration
        ListPreference qaAdxEnvironment = (ListPreference) this.findPreference("qa_adx_settings");
        qaAdxEnvironment.setEntryValues(AdxConfig.getInstance().getEntryValues());
        qaAdxEnvironment.setEntries(AdxConfig.getInstance().getEntries());
        qaAdxEnvironment.setTitle("Adx (" + AdxConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaAdxEnvironment.setOnPreferenceChangeListener(new AdxEnvironmentChangeListener(this, qaAdxEnvironment));

        // mobile entitlements configuration
        ListPreference qaTestMobileEntitlementsEnvironment = (ListPreference) this
                .findPreference("qa_test_mobile_entitlements_settings");
        qaTestMobileEntitlementsEnvironment.setEntryValues(TestMobileEntitlementsConfig.getInstance().getEntryValues());
        qaTestMobileEntitlementsEnvironment.setEntries(TestMobileEntitlementsConfig.getInstance().getEntries());
        qaTestMobileEntitlementsEnvironment.setTitle("Test Mobile Entitlements ("
                + TestMobileEntitlementsConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaTestMobileEntitlementsEnvironment.setOnPreferenceChangeListener(new TestMobileEntitlementsChangeListener(this,
                qaTestMobileEntitlementsEnvironment));

        // mobile entitlements period override configuration
        ListPreference qaMobileEntitlementsPeriodEnvironment = (ListPreference) this
                .findPreference("qa_mobile_entitlements_period_settings");
        qaMobileEntitlementsPeriodEnvironment.setEntryValues(MobileEntitlementsPeriodConfig.getInstance().getEntryValues());
        qaMobileEntitlementsPeriodEnvironment.setEntries(MobileEntitlementsPeriodConfig.getInstance().getEntries());
        qaMobileEntitlementsPeriodEnvironment.setTitle("Mobile Entitlements Period ("
                + MobileEntitlementsPeriodConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaMobileEntitlementsPeriodEnvironment.setOnPreferenceChangeListener(new MobileEntitlementsPeriodChangeListener(this,
                qaMobileEntitlementsPeriodEnvironment));

        // force disable google purchase configuration
        ListPreference qaDisableGooglePurchaseEnvironment = (ListPreference) this
                .findPreference("qa_force_disable_google_purchase_settings");
        qaDisableGooglePurchaseEnvironment.setEntryValues(GooglePurchaseConfig.getInstance().getEntryValues());
        qaDisableGooglePurchaseEnvironment.setEntries(GooglePurchaseConfig.getInstance().getEntries());
        qaDisableGooglePurchaseEnvironment.setTitle("Use Google Purchase ("
                + GooglePurchaseConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaDisableGooglePurchaseEnvironment.setOnPreferenceChangeListener(new GooglePurchaseChangeListener(this,
                qaDisableGooglePurchaseEnvironment));

        // remote search configuration
        ListPreference qaSearchConfiguration = (ListPreference) this
                .findPreference("qa_search_settings");
        qaSearchConfiguration.setEntryValues(RemoteConfig.getInstance().getEntryValues());
        qaSearchConfiguration.setEntries(RemoteConfig.getInstance().getEntries());
        qaSearchConfiguration.setTitle("Remote Search ("
                + RemoteConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        qaSearchConfiguration.setOnPreferenceChangeListener(new RemoteSearchChangeListener(this,
                qaSearchConfiguration));

        // kindle configuration
        ListPreference kindleConfiguration = (ListPreference) this
                .findPreference("qa_kindle_settings");
        kindleConfiguration.setEntryValues(KindleConfig.getInstance().getEntryValues());
        kindleConfiguration.setEntries(KindleConfig.getInstance().getEntries());
        kindleConfiguration.setTitle("Kindle Configuration ("
                + KindleConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        kindleConfiguration.setOnPreferenceChangeListener(new KindleConfigurationChangeListener(this,
                kindleConfiguration));

        // debug configuration
        ListPreference debugConfiguration = (ListPreference) this
                .findPreference("qa_debug_settings");
        debugConfiguration.setEntryValues(DebugConfig.getInstance().getEntryValues());
        debugConfiguration.setEntries(DebugConfig.getInstance().getEntries());
        debugConfiguration.setTitle("Debug Configuration ("
                + DebugConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        debugConfiguration.setOnPreferenceChangeListener(new DebugConfigurationChangeListener(this,
                debugConfiguration));

        // samsung configuration
        ListPreference samsungConfiguration = (ListPreference) this
                .findPreference("qa_samsung_settings");
        samsungConfiguration.setEntryValues(SamsungConfig.getInstance().getEntryValues());
        samsungConfiguration.setEntries(SamsungConfig.getInstance().getEntries());
        samsungConfiguration.setTitle("Samsung Configuration ("
                + SamsungConfig.getInstance().getCurrentEnvironment().getDisplayName() + ")");
        samsungConfiguration.setOnPreferenceChangeListener(new SamsungConfigurationChangeListener(this,
                samsungConfiguration));
    }

    /**
     * Sets up the preferences for the meter.
     */
    final void setupMeterPreferences() {

        // Free-trial and session items are set up first, then the meter detail items.
        this.setupSessionPreferences();
        this.setupMeterDetails();
    }

    /**
     * The annotation's class is named only by letters, so what routes this call here is not shown;
     * the handler itself turns the event's asset count into the title, for example 12 gives "Clear
     * all unmetered assets (12)".
     */
    @com.b.a.l
    public void onHistoryManagerInitialized(HistoryManagerInitializedEvent event) {
        this.preferenceScreen.findPreference("clearHistory").setTitle(
                "Clear all unmetered assets (" + event.getAssetCount() + ")");
    }

    /**
     * Each step reads MeterManager once at setup, so the titles show the state at the moment of
     * setup and do not change by themselves.
     */
    private void setupMeterDetails() {
        this.setupResetSession();
        this.setupClearHistory();
        this.setupViewsRemaining();
        this.setupSessionExpiration();
        this.setupMeterEnabled();
        this.setupMeterLimit();
        this.setupMeterPeriod();
    }

    private void setupMeterPeriod() {
        Preference meterPeriod = this.preferenceScreen.findPreference("meterPeriod");
        // Period editing is enabled only when the meter is enabled.
        meterPeriod.setEnabled(this.meterManager.isMeterEnabled());
        String period = "";
        // Any exception while reading the model or its period, such as a missing model, leaves
        // period empty, so the title reads "Period: ".
        try {
            period = this.meterManager.getMeterModel().getSessionPeriod().getName();
        } catch (Exception e) {
            e.getMessage();
        }
        meterPeriod.setTitle("Period: " + period);
        meterPeriod.setOnPreferenceClickListener(new MeterPeriodClickListener(
                this));
    }

    /**
     * When the meter is off, the summary collects every reason that applies. For example, a
     * subscribed user with an active free trial sees "Not enabled because user is subscribed and
     * there is an active free trial".
     */
    private void setupMeterEnabled() {
        CheckBoxPreference meterEnabled = (CheckBoxPreference) this.preferenceScreen
                .findPreference("meterEnabled");
        meterEnabled.setChecked(this.meterManager.isMeterEnabled());
        if (!this.meterManager.isMeterEnabled()) {
            List<String> reason = new ArrayList<>();
            if (this.entitlementsStatus.isSubscribed()) {
                reason.add("user is subscribed");
                meterEnabled.setEnabled(false);
            }
            if (this.meterManager.isFreeTrialActive()) {
                reason.add("there is an active free trial");
                meterEnabled.setEnabled(false);
            }
            // The enabled state is decided by the last matching check. If a user is subscribed and
            // the model is explicitly disabled, the checkbox ends up enabled, because the
            // explicit-disable branch runs after the subscription check.
            if (this.meterManager.getMeterModel() == null) {
                reason.add("either there is no meter in the feed or the meter was cleared");
                meterEnabled.setEnabled(false);
            } else if (this.meterManager.getMeterModel().isMeterDisabled()) {
                reason.add("meter is explicitly disabled");
                meterEnabled.setEnabled(true);
            }
            meterEnabled.setSummary("Not enabled because " + TextUtils.join(" and ", reason));
        } else {
            meterEnabled.setSummary("Meter is currently enabled.");
            meterEnabled.setEnabled(true);
        }
        meterEnabled.setOnPreferenceChangeListener(new MeterEnabledChangeListener(this));
    }

    private void setupSessionExpiration() {
        // Shows the formatted expiration only while a session is active; otherwise it shows "n/a",
        // and getSessionExpiration is not called.
        Preference sessionExp = this.preferenceScreen.findPreference("meterSessionExpiration");
        sessionExp.setTitle("Session expires: "
                + (this.meterManager.hasActiveSession() ? this.dateFormat.format(this.meterManager.getSessionExpiration()
                        .getTime()) : "n/a"));
        sessionExp.setEnabled(this.meterManager.isMeterEnabled());
        sessionExp.setOnPreferenceClickListener(new SessionExpirationClickListener(this));
    }

    private void setupViewsRemaining() {
        Preference viewsRemaining = this.preferenceScreen.findPreference("meterViewsRemaining");
        // Boxing the int lets the conditional pick between an Integer and the String "n/a" before
        // concatenation.
        viewsRemaining
                .setTitle("Views Remaining: "
                        + (this.meterManager.hasActiveSession() ? Integer
                                .valueOf(this.meterManager.getViewsRemaining()) : "n/a"));
        viewsRemaining.setEnabled(this.meterManager.isMeterEnabled());
    }

    private void setupResetSession() {
        // Only the click listener is attached here; the confirmation itself is dialog id 111,
        // built by createResetDialog.
        Preference reset = this.preferenceScreen.findPreference("resetMeterSession");
        reset.setOnPreferenceClickListener(new ResetMeterSessionClickListener(this));
    }

    private void setupClearHistory() {
        Preference clearHist = this.preferenceScreen.findPreference("clearHistory");
        clearHist.setOnPreferenceClickListener(new ClearHistoryClickListener(this, clearHist));
    }

    /**
     * Creates the components to display free trial and meter info.
     */
    private void setupSessionPreferences() {

        this.setupRemoveSession();
        this.setupFreeTrialEndDate();
        this.setupRemoveFreeTrial();
        this.setupFreeTrialActive();
        this.setupEligibleTrial();

        this.setupSessionCount();
    }

    /**
     * Displays the free trial session count.
     */
    private void setupSessionCount() {
        // A negative count means there is no session count, so -1 shows "Session Count: n/a",
        // while 3 shows "Session Count: 3".
        Preference numSessions = this.preferenceScreen.findPreference("freeTrialSessions");
        final int count = this.meterManager.getSessionCount();
        numSessions.setTitle("Session Count: " + (count < 0 ? "n/a" : Integer.valueOf(count)));
        numSessions.setOnPreferenceClickListener(new SessionCountClickListener(this));
    }

    /**
     * Displays the meter limit and lets it be changed.
     */
    private void setupMeterLimit() {
        Preference meterLimit = this.preferenceScreen.findPreference("meterLimit");
        meterLimit.setEnabled(this.meterManager.isMeterEnabled());
        // The title is overwritten only when the meter is enabled; otherwise the title from the
        // XML stays, and the item is disabled.
        if (this.meterManager.isMeterEnabled()) {
            meterLimit.setTitle("Meter limit: " + this.meterManager.getMeterLimit());
        }
        meterLimit.setOnPreferenceClickListener(new MeterLimitClickListener(this));
    }

    /**
     * Displays info for whether the user is currently eligible for a free trial.
     */
    private void setupEligibleTrial() {
        Preference eligible = this.preferenceScreen.findPreference("eligibleForFreeTrial");
        // Read once at setup, so a later change in eligibility appears only when the screen is set
        // up again.
        eligible.setTitle("Eligible for free trial: " + (this.meterManager.isEligibleForFreeTrial() ? "Yes" : "No"));
    }

    /**
     * Displays info for whether the user is currently in a free trial period.
     */
    private void setupFreeTrialActive() {
        Preference freeTrialActive = this.preferenceScreen.findPreference("freeTrialActive");
        freeTrialActive.setTitle("Currently in free trial period: "
                + (this.meterManager.isFreeTrialActive() ? "Yes" : "No"));
    }

    /**
     * Sets up the preference that removes persisted info of the user's free trial.
     */
    private void setupRemoveFreeTrial() {
        Preference remove = this.preferenceScreen.findPreference("removeFreeTrialData");
        remove.setOnPreferenceClickListener(new RemoveFreeTrialDataClickListener(this));
    }

    /**
     * Sets up the free trial end date info.
     */
    private void setupFreeTrialEndDate() {
        Preference endDate = this.preferenceScreen.findPreference("freeTrialEndDate");
        // A null end date shows "n/a" and disables the item, so it cannot be clicked when there is
        // no date.
        Calendar date = this.meterManager.getFreeTrialEndDate();
        endDate.setTitle("End date: "
                + (date == null ? "n/a" : this.dateFormat.format(date.getTime())));
        endDate.setEnabled(date != null);
        endDate.setOnPreferenceClickListener(new FreeTrialEndDateClickListener(this));
    }

    /**
     * Sets up the preference that removes persisted info of the meter session.
     */
    private void setupRemoveSession() {
        Preference remove = this.preferenceScreen.findPreference("removeSessionData");
        remove.setOnPreferenceClickListener(new RemoveSessionDataClickListener(this));
    }

    /**
     * Maps numeric dialog ids to dialogs, and any other id returns null. Through the platform's
     * managed-dialog mechanism a dialog is usually built once per id and then reused, so the
     * values read here are those from its first showing.
     */
    @Override
    protected Dialog onCreateDialog(final int id) {

        Dialog dialog = null;
        switch (id) {
            case 111:
                dialog = this.createResetDialog();
                break;

            case 222:
                dialog = this.createErasureDialog();
                break;

            case 333:
                dialog = this.createFreeErasureDialog();
                break;

            case 6:
                // Meter period chooser: a note view, a cancel button, and a list of the period
                // names, whose selection goes to MeterPeriodSelectListener.
                final Builder builder = new Builder(this);
                builder.setTitle("Choose Meter Period");

                final TextView text = new TextView(this);
                text
                        .setText("Note: Changing the meter period will reset the current meter session.");
                builder.setView(text);

                builder.setCancelable(true).setNegativeButton("Cancel",
                        new MeterPeriodCancelListener(this));

                builder.setAdapter(
                        new ArrayAdapter<>(this, android.R.layout.select_dialog_multichoice,
                                MeterModel$Period.names()), new MeterPeriodSelectListener(
                                this));

                dialog = builder.create();
                break;

            case 2:

                // Seeds the picker from the stored free-trial end date, which must be non-null
                // here because the fields are read from it directly.
                final Calendar freeTrialDate = this.meterManager.getFreeTrialEndDate();
                dialog = new DateTimePickerDialog(this, this.startDateListener, freeTrialDate
                        .get(Calendar.YEAR), freeTrialDate.get(Calendar.MONTH), freeTrialDate
                        .get(Calendar.DAY_OF_MONTH), freeTrialDate.get(Calendar.HOUR), freeTrialDate
                        .get(Calendar.HOUR_OF_DAY), false);
                break;

            case 5:

                // Seeds the picker from the current session expiration calendar, which must be
                // non-null here.
                final Calendar sessionDate = this.meterManager.getSessionExpiration();
                dialog = new DateTimePickerDialog(this, this.endDateListener, sessionDate.get(Calendar.YEAR),
                        sessionDate.get(Calendar.MONTH), sessionDate.get(Calendar.DAY_OF_MONTH),
                        sessionDate.get(Calendar.HOUR), sessionDate.get(Calendar.HOUR_OF_DAY), false);
                break;

            case 3:

                // The picker starts at the current session count; 0 and 10 are passed as further
                // arguments.
                dialog = new NumberPickerDialog(this, this.sessionCountListener, this.meterManager.getSessionCount(), 0, 10);
                break;

            case 4:

                dialog = new NumberPickerDialog(this, this.viewsListener, this.meterManager.getSessionCount(), 0, 10);
                break;

            default:
                break;
        }

        return dialog;
    }

    /**
     * Runs before every showing of a managed dialog, unlike onCreateDialog, so values set here are
     * current each time.
     */
    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {

        switch (id) {

            case 1:
                // The array carries the hour at index 0 and the minute at index 1.
                int[] time = AppConfig.getInstance()
                        .getScheduledTime();

                int hour = time[0];
                final int minute = time[1];

                ((TimePickerDialog) dialog).updateTime(hour, minute);
                ((TimePickerDialog) dialog).show();

            default:
                break;
        }
    }

    /**
     * Confirmation for dialog id 333; both buttons are handled by listeners that receive this
     * activity, and the dialog can be dismissed with back.
     */
    private Dialog createFreeErasureDialog() {
        final Builder builder = new Builder(this);
        builder.setMessage("Are you sure you want to remove free trial data?").setCancelable(true)
                .setNegativeButton("No", new RemoveFreeTrialDataNoListener(this)).setPositiveButton(
                        "Yes", new RemoveFreeTrialDataYesListener(this));

        return builder.create();
    }

    /**
     * Confirmation for dialog id 222, built the same way as the free-trial one but with the
     * session-data listeners.
     */
    private Dialog createErasureDialog() {
        final Builder builder = new Builder(this);
        builder.setMessage("Are you sure you want to remove session data?").setCancelable(true)
                .setNegativeButton("No", new RemoveSessionDataNoListener(this)).setPositiveButton("Yes",
                        new RemoveSessionDataYesListener(this));

        return builder.create();
    }

    /**
     * Confirmation for dialog id 111, which asks before the meter session is reset.
     */
    private Dialog createResetDialog() {
        final Builder builder = new Builder(this);
        builder.setMessage("Are you sure you want to reset session?").setCancelable(true)
                .setNegativeButton("No", new ResetSessionNoListener(this)).setPositiveButton("Yes",
                        new ResetSessionYesListener(this));
        return builder.create();
    }

    private void setupToggleEdition() {
        Preference pref = this.findPreference("qa_toggle_edition_notification");
        pref.setOnPreferenceClickListener(new ToggleEditionNotificationClickListener(this));
    }

    /**
     * The summary puts the last automatic and last manual push times on two lines; each is
     * converted from the millisecond value stored in appConfig.
     */
    private void setupRichNotification() {
        Preference richNotificationPref = this.findPreference("qa_rich_notification");
        richNotificationPref.setOnPreferenceClickListener(new RichNotificationClickListener(this));
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy hh:mm a");
        Date autoPushDate = new Date();
        Date manualPushDate = new Date();
        autoPushDate.setTime(this.appConfig.getLastAutoDrnTime());
        manualPushDate.setTime(this.appConfig.getLastManualDrnTime());
        richNotificationPref.setSummary("Last Auto DRN: " + sdf.format(autoPushDate)
                + "\nLast Manual DRN: " + sdf.format(manualPushDate));
    }

    private void setupDeviceInfo() {
        Preference deviceInfoPref = this.findPreference("qa_device_info");
        // Three identifiers on separate lines, read once when the screen is set up.
        deviceInfoPref.setSummary("Android ID: " + DeviceInfo.getInstance().getAndroidId()
                + "\nDevice Reg ID: " + this.appConfig.getDeviceRegistrationId()
                + "\nADM ID: " + this.appConfig.getAdmId());
        deviceInfoPref.setOnPreferenceClickListener(new DeviceInfoClickListener(this));
    }

    private void setupResetAds() {
        findPreference("qa_reset_ads").setOnPreferenceClickListener(new ResetAdsClickListener(this));
    }

    /**
     * Entries and values come from the same array, so the stored value is exactly the displayed
     * text.
     */
    private void setupLiveBlogs() {
        ListPreference liveBlogs = (ListPreference) this.findPreference("qa_live_blogs");
        final String[] entries = getResources().getStringArray(R.array.booleanValues);
        liveBlogs.setEntries(entries);
        liveBlogs.setEntryValues(entries);
        // String.format prints "null" for a preference that has never been set, so the title then
        // reads "Live Blogs (null)".
        liveBlogs.setTitle(String.format("Live Blogs (%s)", liveBlogs
                .getValue()));
        liveBlogs.setOnPreferenceChangeListener(new LiveBlogsChangeListener(this, entries,
                liveBlogs));
    }

    private void setupCopyDb() {
        findPreference("qa_copy_db").setOnPreferenceClickListener(new CopyDbClickListener(this));
    }

    /**
     * Copies the app database file to the root of external storage under the same name. It does
     * nothing when that storage is not writable or the database file does not exist.
     */
    final void copyDatabaseFile() {
        final File sd = Environment.getExternalStorageDirectory();
        FileChannel src = null;
        FileChannel dst = null;

        if (sd.canWrite()) {

            final File currentDB = new File(this.getDatabasePath("nytr_gamma.db"), "");
            final File backupDB = new File(sd, "nytr_gamma.db");

            if (currentDB.exists()) {
                try {
                    src = new FileInputStream(currentDB).getChannel();
                } catch (final FileNotFoundException e) {
                    Log.d(logTag, e.getMessage());
                }

                try {
                    // FileOutputStream without append truncates any earlier backup, so each copy
                    // replaces the file instead of adding to it.
                    dst = new FileOutputStream(backupDB).getChannel();
                } catch (final FileNotFoundException e) {
                    Log.d(logTag, e.getMessage());
                }

                try {
                    // Copies src.size() bytes into dst starting at position 0; the transfer has
                    // its own try, so an IOException here still lets both close calls below run.
                    dst.transferFrom(src, 0, src.size());
                } catch (final IOException e) {
                    Log.d(logTag, e.getMessage());
                }

                try {
                    src.close();
                } catch (final IOException e) {
                    Log.d(logTag, e.getMessage());
                }

                try {
                    dst.close();
                } catch (final IOException e) {
                    Log.d(logTag, e.getMessage());
                }
            }
        }
    }

    private void setupDeleteDb() {
        findPreference("qa_delete_db").setOnPreferenceClickListener(new DeleteDbClickListener(this));
    }

    /**
     * Each delete call with a null where clause removes every row of its table and returns the
     * count removed; the tables themselves remain. The three counts are logged at error level so
     * they stand out.
     */
    final void deleteDatabaseRows() {
        final DaoHelper dbHelper = DaoHelper.getInstance(this);
        final SQLiteDatabase db = dbHelper.getDatabase();
        final int numRows = db.delete("FeedIndex", null, null);
        final int numRowsAsset = db.delete("Asset", null, null);
        final int numRowsSection = db.delete("Section", null, null);
        Log.e(
                logTag, "DELETING DATABASE!!! numRows = " + numRows + "  numRowsAsset = "
                        + numRowsAsset + "  numRowsSection = " + numRowsSection);
    }

    private void setupTestUrl() {
        findPreference("qa_test_url").setOnPreferenceClickListener(new TestUrlClickListener(this));
    }

    private void setupFileLog() {
        // Same pattern as the live-blogs list, with the same boolean entries shared between
        // entries and values.
        ListPreference fileLog = (ListPreference) this.findPreference("qa_file_log");
        final String[] entries = getResources().getStringArray(R.array.booleanValues);
        fileLog.setEntries(entries);
        fileLog.setEntryValues(entries);
        fileLog.setTitle(String.format("Log to File (%s)", fileLog.getValue()));
        fileLog.setOnPreferenceChangeListener(new FileLogChangeListener(this, entries,
                fileLog));
    }

    private void setupLocalyticsFileLog() {
        // A second file-log switch built like the one above, with its own key and title.
        ListPreference slfp = (ListPreference) this.findPreference("qa_localytics_file_log");
        final String[] entries = getResources().getStringArray(R.array.booleanValues);
        slfp.setEntries(entries);
        slfp.setEntryValues(entries);
        slfp.setTitle(String.format("Log Localytics to File (%s)", slfp.getValue()));
        slfp.setOnPreferenceChangeListener(new LocalyticsFileLogChangeListener(this, entries,
                slfp));
    }

    /**
     * Enabled only while the shared helper reports that its second log file exists, so there is
     * nothing to delete otherwise.
     */
    final void setupDeleteLocalyticsLog() {
        Preference pip = findPreference("qa_delete_localytics_file_log");
        pip.setOnPreferenceClickListener(new DeleteLocalyticsFileLogClickListener(this));
        pip.setEnabled(fileLogHelper.hasLocalyticsLogFile());
    }

    /**
     * Enabled only while the shared helper reports an existing log file.
     */
    final void setupDeleteFileLog() {
        Preference pip = findPreference("qa_delete_file_log");
        pip.setOnPreferenceClickListener(new DeleteFileLogClickListener(this));
        pip.setEnabled(fileLogHelper.hasLogFile());
    }

    private void setupLocalyticsEventsUi() {
        findPreference("qa_show_localytics_events_ui").setOnPreferenceClickListener(
                new ShowLocalyticsEventsClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The meter manager is released first, then the superclass runs, then the binding made in
        // onCreate is undone.
        this.meterManager.destroy();

        super.onDestroy();
        unbindService(this.downloadConnection);
    }

    /**
     * Shown directly rather than through onCreateDialog, so a new dialog is built for each call.
     * The field starts with the preference's current summary, and the OK listener receives both
     * the field and the preference.
     */
    private void showUrlDialog(final Preference pip) {
        Builder alert = new Builder(this);

        alert.setTitle("Enter a URL");

        final EditText input = new EditText(this);
        input.setText(pip.getSummary());
        alert.setView(input);

        alert.setPositiveButton("Ok", new UrlDialogOkListener(this, input, pip));

        alert.setNegativeButton("Cancel", new UrlDialogCancelListener(this));

        alert.show();
    }
}
