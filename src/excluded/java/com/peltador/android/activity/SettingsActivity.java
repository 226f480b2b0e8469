/*
 * Builds the settings screen from an XML preference resource, then removes entries or attaches
 * listeners to them based on app configuration, device capabilities and account state. onCreate
 * inflates the layout and preferences, then calls the setup helpers in a fixed order; each looks
 * up a preference by key and attaches a listener object that receives this activity. The push
 * registration check shares menuItemVisible with the options menu: disablePushPreference and
 * enablePushPreference toggle it, and invalidateOptionsMenu makes onCreateOptionsMenu apply it.
 * Dialog id 1 supplies a time picker seeded from the stored update time, and the edition titles
 * are cached in a static list.
 */
package com.peltador.android.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.events.EventBus;
import com.peltador.android.push.PushRegistrar;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ReportFacade;

import java.util.Arrays;
import java.util.List;

/**
 * SettingsActivity holds settings preferences
 */
public class SettingsActivity extends NYTBasePreferenceActivity {

    protected static final String TAG = SettingsActivity.class.getSimpleName();
    protected PreferenceScreen preferenceScreen;
    /**
     * Loaded from the editions string array on the first setupEditionPreference call, then shared
     * by every instance of this activity for the life of the process.
     */
    static List<String> editions = null;
    final AppConfig appSettings = AppConfig.getInstance();
    /**
     * Read by onCreateOptionsMenu for the first menu item; set true while a push registration
     * check is pending and false again when the checkbox is re-enabled.
     */
    boolean menuItemVisible = false;
    private ThemeManager settingsHelper;
    private CheckBoxPreference bnaSubscribedPref;
    private CheckBoxPreference drnSubscribedPref;
    private Preference bnaRingtonePref;
    ListPreference bnaVibratePref;
    private CheckBoxPreference bnaPopupPref;
    private AccessLevel accessManager;
    /**
     * Built once per instance and handed to the TimePickerDialog created in onCreateDialog.
     */
    private final TimePickerDialog.OnTimeSetListener timeSetListener = new UpdateTimeListener(this);
    EventBus activityComponent;
    ReportFacade reportFacade;
    private DeviceInfo configHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same helper is fetched again below for AccessLevel; registering this activity here
        // happens before any preference is built.
        activityComponent = getLifecycleHelper();
        activityComponent.register(this);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            setActionBarTitle(getString(R.string.application_settings));
            actionBar.setDisplayUseLogoEnabled(true);
        }
        settingsHelper = new ThemeManager();
        // The theme call comes before setContentView and the preference inflation, so the views
        // they create are built after it.
        settingsHelper.applyTheme(this);
        accessManager = new AccessLevel(getLifecycleHelper());
        configHelper = DeviceInfo.getInstance();
        reportFacade = ReportFacade.getInstance();
        setContentView(R.layout.activity_settings);
        // Every findPreference lookup below depends on this inflation, and preferenceScreen must
        // be assigned before setupUpdateFrequencyTime reads it.
        addPreferencesFromResource(R.xml.settings_pref);
        preferenceScreen = getPreferenceScreen();
        SharedPreferences settings = appSettings.getPreferences();

        setupUpdateFrequencyTime();

        // These entries are dropped only when the feature is both disabled and unavailable; if
        // either flag is true, all four are kept and wired.
        if (!appSettings.isBnaEnabled() && !appSettings.isBnaAvailable()) {
            removeBnaPreferences();
        } else {
            bnaSubscribedPref = (CheckBoxPreference) findPreference("bnaSubscribed");
            bnaRingtonePref = preferenceScreen.findPreference("bnaRingtone");
            bnaVibratePref = (ListPreference) findPreference("bnaVibrate");
            bnaPopupPref = (CheckBoxPreference) findPreference("bnaPopup");
            // Runs before the change listener is bound; when online it disables the subscribe
            // checkbox until the registration callback answers.
            registerDeviceForPush(settings, bnaSubscribedPref);
            bindSubscriptionListener(settings, bnaSubscribedPref);

            if (configHelper.canVibrate()) {
                // The summary is the stored vibrate setting with a leading run of spaces. On
                // devices that cannot vibrate, the entry is taken out of the alert category
                // instead.
                bnaVibratePref.setSummary("       " + appSettings.getBnaVibrateSetting());

                bnaVibratePref.setOnPreferenceChangeListener(new VibrateChangeListener(this));
            } else {
                PreferenceCategory category = (PreferenceCategory) findPreference("alert");
                category.removePreference(bnaVibratePref);
            }
        }

        // When supported, the checkbox is re-synced from the stored subscription flag each time
        // the screen is created.
        if (configHelper.isDrnUnsupported()) {
            removeDrnPreference();
        } else {
            drnSubscribedPref = (CheckBoxPreference) findPreference("drnSubscribed");
            bindDrnChangeListener(settings, drnSubscribedPref);

            drnSubscribedPref.setChecked(appSettings.isDrnSubscribed());

        }

        // Voiceover is removed if the device is unsupported or the config flag is off; either
        // condition alone is enough.
        if (DeviceInfo.getInstance().isVoiceoverCloudUnsupported() || !appSettings.isVoiceoverCloudEnabled()) {
            removeVoiceover();
        }
        setupQaSettings();
        setupUpdateFrequency();
        setupNightMode();
        setupBackgroundUpdate();
        setupEditionPreference();

        setupAccountPreferences();
    }

    private void setupBackgroundUpdate() {
        Preference backgroundUpdatePref = findPreference("backgroundUpdateOptions");
        // The summary is initialized from the stored flag before the change listener is attached.
        updateBackgroundSummary();
        backgroundUpdatePref.setOnPreferenceChangeListener(new BackgroundUpdateListener(this));
    }

    private void setupAccountPreferences() {
        Preference connectAccountPref = findPreference("connectAccount");
        Preference loginPreference = findPreference("login");

        final EntitlementsUser user = EntitlementsUser.getInstance();

        boolean connectAccountVisible = false;
        boolean loginPreferenceVisible = false;

        // Both blocks test the same flag, so the connect and login entries are shown or hidden
        // together, and the account category disappears only when account management is off.
        if (user.isAccountManagementEnabled()) {
            connectAccountVisible = true;
            connectAccountPref.setOnPreferenceClickListener(new ConnectAccountClickListener(this));
        }

        if (user.isAccountManagementEnabled()) {
            loginPreferenceVisible = true;
            // Shows the username when logged in and the generic login label otherwise.
            loginPreference.setTitle(user.isLoggedIn() ? user.getUsername() : getString(R.string.login));
            loginPreference.setOnPreferenceClickListener(new LoginClickListener(this, user, this, loginPreference));
        }

        if (!connectAccountVisible && !loginPreferenceVisible) {
            PreferenceScreen mainScreen = (PreferenceScreen) findPreference("settingsScreen");
            PreferenceCategory accountCategory = (PreferenceCategory) findPreference("account");
            mainScreen.removePreference(accountCategory);
        }
    }

    private void setupEditionPreference() {
        if (editions == null) {
            editions = Arrays.asList(getResources().getStringArray(R.array.editions));
        }

        Preference editionPreference = findPreference("selectEdition");
        // The stored edition index selects the title, so it must lie inside the editions array or
        // get throws IndexOutOfBoundsException.
        editionPreference.setTitle(editions.get(appSettings.getEditionIndex()));
        editionPreference.setOnPreferenceChangeListener(new EditionChangeListener(this, editionPreference));
    }

    final void updateBackgroundSummary() {
        Preference backgroundUpdatePref = findPreference("backgroundUpdateOptions");
        backgroundUpdatePref.setSummary(appSettings.isBackgroundUpdateAllowed() ? R.string.background_update_allow : R.string.background_update_disallow);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, by finishing; true is returned for every item, handled
        // or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.menu_main, menu);
        // menu_main must contain at least one item. invalidateOptionsMenu calls rerun this method,
        // so the item's visibility follows menuItemVisible.
        MenuItem item = menu.getItem(0);
        item.setVisible(menuItemVisible);
        return true;
    }

    private void removeVoiceover() {
        PreferenceCategory category = (PreferenceCategory) findPreference("voiceover");
        category.removePreference(preferenceScreen.findPreference("usevoiceovercloud"));

        // The category is removed once empty, so no empty voiceover section stays on screen.
        if (category.getPreferenceCount() == 0) {
            preferenceScreen.removePreference(category);
        }
    }

    private void setupQaSettings() {
        Preference pref = findPreference("qa_settings");

        // The QA entry stays only when the show_qa_settings resource is true; otherwise it is
        // removed from the top-level screen.
        if (getResources().getBoolean(R.bool.show_qa_settings)) {
            pref.setOnPreferenceClickListener(new QaClickListener(SettingsActivity.this));
        } else {
            getPreferenceScreen().removePreference(pref);
        }
    }

    /**
     * All four entries are removed, but the alert category itself stays if it still holds other
     * entries such as drnSubscribed.
     */
    protected void removeBnaPreferences() {
        PreferenceCategory category = (PreferenceCategory) findPreference("alert");
        category.removePreference(preferenceScreen.findPreference("bnaSubscribed"));
        category.removePreference(preferenceScreen.findPreference("bnaRingtone"));
        category.removePreference(preferenceScreen.findPreference("bnaVibrate"));
        category.removePreference(preferenceScreen.findPreference("bnaPopup"));

        if (category.getPreferenceCount() == 0) {
            preferenceScreen.removePreference(category);
        }
    }

    /**
     * Shares the alert category with the entries removed above; the category goes only when this
     * leaves it empty.
     */
    protected void removeDrnPreference() {
        PreferenceCategory category = (PreferenceCategory) findPreference("alert");
        category.removePreference(preferenceScreen.findPreference("drnSubscribed"));

        if (category.getPreferenceCount() == 0) {
            preferenceScreen.removePreference(category);
        }

    }

    protected void bindSubscriptionListener(SharedPreferences settings, CheckBoxPreference bnaPref) {
        bnaPref.setOnPreferenceChangeListener(new SubscriptionChangeListener(this, bnaPref, settings));
    }

    protected void registerDeviceForPush(SharedPreferences settings, CheckBoxPreference bnaPref) {
        // Offline, nothing happens: the checkbox stays enabled and no registration check runs. The
        // stored id is null when the key has never been saved.
        if (NetworkUtil.getInstance().isNetworkConnected()) {
            String deviceRegistrationId = settings.getString("deviceRegistrationId", null);
            disablePushPreference(bnaPref);
            PushRegistrar.getInstance().checkRegistration(getApplicationContext(), deviceRegistrationId, new PushRegistrationCallback(this, bnaPref));
        }
    }

    protected void bindDrnChangeListener(SharedPreferences settings, CheckBoxPreference drnPref) {
        drnPref.setOnPreferenceChangeListener(new DrnChangeListener(this));
    }

    private void setDrnSubscribed(boolean status) {
        final AppConfig settings = AppConfig.getInstance();
        if (settings.getUpdateFrequency() == -1 && status) {
        }
        drnSubscribedPref.setChecked(status);
        settings.setDrnSubscribed(status);
    }

    /**
     * The subscribe checkbox is ticked to match status, and the ringtone, vibrate and popup
     * entries are enabled or disabled together with it.
     */
    private void setBnaEnabled(boolean status) {
        bnaSubscribedPref.setChecked(status);
        bnaRingtonePref.setEnabled(status);
        bnaVibratePref.setEnabled(status);
        bnaPopupPref.setEnabled(status);
    }

    final void setupUpdateFrequencyTime() {
        Preference updateFrequencyTimePref = preferenceScreen.findPreference("updateFrequencyTime");

        // 86400000 ms: the daily update frequency
        if (AppConfig.getInstance().getUpdateFrequency() == 86400000L) {
            updateFrequencyTimePref.setEnabled(true);
            // The stored update time is an array with the hour at index 0 and the minute at index
            // 1.
            int[] timeOf_m_h = AppConfig.getInstance().getUpdateTime();
            int hour = timeOf_m_h[0];
            int minute = timeOf_m_h[1];

            // Hours 12 and up read PM, 13 and up are reduced, and hour 0 reads 12. For example,
            // 13:05 shows "01:05 PM", 12:30 shows "12:30 PM", and 0:15 shows "12:15 AM".
            String amPm = (hour < 12) ? " AM" : " PM";
            hour = (hour >= 13) ? hour - 12 : (hour == 0 ? 12 : hour);
            // For example, a stored time of 9:45 gives the summary "Currently set to 09:45 AM".
            updateFrequencyTimePref.setSummary("Currently set to " + twoDigits(hour) + ":" + twoDigits(minute) + amPm);
            updateFrequencyTimePref.setOnPreferenceClickListener(new UpdateTimeClickListener(this));

        } else {
            // Any frequency other than daily disables the time entry and shows an em dash instead
            // of a time.
            updateFrequencyTimePref.setEnabled(false);
            updateFrequencyTimePref.setSummary(getResources().getString(R.string.em_dash));
        }
    }

    private void disablePushPreference(CheckBoxPreference boxPref) {
        // Disabling also reveals the first menu item, and invalidateOptionsMenu rebuilds the menu
        // so the change takes effect.
        boxPref.setEnabled(false);
        menuItemVisible = true;
        invalidateOptionsMenu();
    }

    private void enablePushPreference(CheckBoxPreference boxPref) {
        boxPref.setEnabled(true);
        menuItemVisible = false;
        invalidateOptionsMenu();
    }

    private void setupUpdateFrequency() {
        Preference updateFrequencyPref = findPreference("updateFrequency");
        updateFrequencyPref.setOnPreferenceChangeListener(new UpdateFrequencyListener(this));
    }

    final void setupNightMode() {
        CheckBoxPreference prefNightMode = (CheckBoxPreference) findPreference("nightMode");
        boolean nightModeOn = appSettings.isNightModeOn();
        // Both the title and the checkbox state follow the stored night mode flag.
        prefNightMode.setTitle(nightModeOn ? getString(R.string.nightModeOn) : getString(R.string.nightModeOff));
        prefNightMode.setChecked(nightModeOn);
        prefNightMode.setOnPreferenceChangeListener(new NightModeListener(this));
    }

    final void restartActivity() {
        // The same intent is reused, so its extras, including the notification launch flag, carry
        // over to the new instance.
        Intent i = getIntent();
        finish();
        startActivity(i);
    }

    private static String twoDigits(int n) {
        // Pads values 0 to 9 with a leading zero: 7 becomes "07" and 12 stays "12".
        return (n >= 10) ? String.valueOf(n) : "0" + String.valueOf(n);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // Id 1 builds a 12-hour picker, since is24HourView is false, seeded with the stored
            // time; any other id yields null.
            case 1:

                int[] timeOf_m_h = AppConfig.getInstance().getUpdateTime();
                int hourOfDay = timeOf_m_h[0];
                int minuteOfHour = timeOf_m_h[1];

                return new TimePickerDialog(this, timeSetListener, hourOfDay, minuteOfHour, false);

            default:
                break;
        }

        return null;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case 1:
                // onCreateDialog runs once per id, so this refreshes the cached picker to the
                // currently stored time each time it is prepared.
                int[] timeOf_m_h = AppConfig.getInstance().getUpdateTime();
                int hourOfDay = timeOf_m_h[0];
                int minuteOfHour = timeOf_m_h[1];
                ((TimePickerDialog) dialog).updateTime(hourOfDay, minuteOfHour);
                ((TimePickerDialog) dialog).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = getIntent().getExtras();
        // The flag counts only when the extras exist and contain the key; otherwise it is false.
        boolean isLaunchedByNotification = (bundle != null && bundle.containsKey("EXTRA_LAUNCHED_BY_NOTIFICATION"))
                ? bundle.getBoolean("EXTRA_LAUNCHED_BY_NOTIFICATION") : false;

        if (isLaunchedByNotification) {
            // When launched from a notification, back brings MainActivity_ forward, reusing an
            // instance already in the task, and finishes this screen instead of taking the default
            // back behavior.
            Intent intent = new Intent(this, MainActivity_.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
