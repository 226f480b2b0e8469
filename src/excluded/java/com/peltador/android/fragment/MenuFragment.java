/*
 * Builds the app's overflow options menu and handles its items. After the host activity is
 * created, the fragment gets its collaborators by injection and subscribes to login changes from
 * eCommClient. Each login change or error invalidates the activity's menu, and
 * onPrepareOptionsMenu then rebuilds the login, connect-account, subscribe, night-mode and
 * text-size items from the client's current state. Item taps are dispatched in
 * onOptionsItemSelected to handlers that open screens, start login or linking flows, or toggle
 * night mode. Subscriptions go into one CompositeDisposable, which is cleared on detach.
 */
package com.peltador.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.peltador.android.ArticleActivity;
import com.peltador.android.BaseActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.R;
import com.peltador.android.SettingsActivity;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.NightModeSettingsChangeEvent;
import com.peltador.android.labs.ui.LabsActivity;
import com.peltador.android.paywall.AbstractECommClient;
import com.peltador.android.paywall.PaywallLoginDialog;
import com.peltador.android.productlanding.ProductLandingHelper;
import com.peltador.android.theming.NightModeManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureUtil;
import com.peltador.android.utils.FeedbackHelper;
import com.peltador.android.utils.NavigationUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.ReaderUtils;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.ErrorLoggingConsumer;

public class MenuFragment extends Fragment {

    public static final String MENU_FRAGMENT_TAG = "com.peltador.android.fragment.MENU";
    public static final String EXTRA_THEME_CHANGED = "com.peltador.android.extra.THEME_CHANGED";

    private static final int NO_INT_EXTRA = -1;
    /**
     * Used by handleNightMode as the activity whose night mode changes.
     */
    Activity menuActivity;
    Intent menuIntent;

    /**
     * These fields are filled by getActivityComponent().inject(this) in onActivityCreated, and
     * stay null if that step returns early.
     */
    AppPreferences appPreferences;
    NightModeManager nightModeManager;
    ProductLandingHelper launchProductLandingHelper;
    protected AbstractECommClient eCommClient;
    protected AnalyticsClient analyticsClient;
    ReaderUtils readerUtils;
    SnackbarUtil snackbarUtil;
    FeatureUtil featureUtil;
    protected NetworkStatus networkStatus;
    protected FeedbackHelper feedback;

    /**
     * Holds the login-change subscription and the link and feedback calls so that onDetach can
     * dispose all of them together.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private String getReferrer() {
        // Tells the e-commerce flows whether the menu was opened from an article screen or from
        // any other screen.
        return getActivity() instanceof ArticleActivity ? "Article Front Overflow" : "Section Front Overflow";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance across configuration changes, so onActivityCreated may run again on
        // the same object and add a new login subscription.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there is no activity component, injection is skipped and the fields stay null; the
        // eCommClient null checks in the menu setup depend on this case.
        if (((BaseActivity) getActivity()) == null || ((BaseActivity) getActivity()).getActivityComponent() == null) {
            return;
        }
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);


        // Each login emission or error only refreshes the menu, so its items always come from
        // eCommClient's state at prepare time.
        compositeDisposable.add(
                eCommClient.observeLoginChanges()
                        .subscribe(this::onLoginStateChanged, this::onLoginStateError)
        );
        invalidateOptionsMenu();
    }

    final void onLoginStateChanged(Boolean isLoggedIn) throws Exception {
        invalidateOptionsMenu();
    }

    /**
     * On an error the menu is still refreshed, so it matches whatever state the client now
     * reports.
     */
    final void onLoginStateError(Throwable throwable) throws Exception {
        invalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        Activity activity = getActivity();
        if (activity == null || menu == null) {
            return;
        }

        // Runs on every menu invalidation, so each item is reset from current state and nothing
        // depends on the previous pass.
        setLoginButton(menu, activity);
        setConnectAccountButton(menu);
        setSubscribeButton(menu);
        setNightModeItem(menu);
        setTextSizeItem(menu);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear() disposes the current subscriptions but leaves the container usable, which
        // matters because a retained instance can attach again and add more.
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return handleSettings();
        } else if (id == R.id.login) {
            return handleLogin();
        } else if (id == R.id.subscribe) {
            return handleSubscribe();
        } else if (id == R.id.connectAcct) {
            return handleLink();
        } else if (id == R.id.feedback) {
            return handleFeedback();
        } else if (id == getResources().getIdentifier("betaSettings", "id", getActivity().getPackageName())) {
            return handleBeta();
        } else if (id == R.id.nightMode) {
            return handleNightMode();
        }else if (id == R.id.menu_experiments) {
            return handleExperiments();
        }
        // Items handled by none of the branches go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private boolean handleExperiments() {
        startActivity(LabsActivity.createIntent(getActivity()));
        return true;
    }

    private boolean handleSettings() {
        Intent settingsIntent = new Intent(getActivity(), SettingsActivity.class);
        NavigationUtil.startActivity(settingsIntent, getActivity());
        return true;
    }

    private boolean handleLogin() {
        // A registered user gets the login dialog; anyone else starts the login flow with the
        // overflow entry point and the referrer.
        if (eCommClient.isRegistered()) {
            new PaywallLoginDialog().showDialog(getActivity().getFragmentManager());
        } else {
            eCommClient.login(AbstractECommClient.RegiInterface.REGI_OVERFLOW, getReferrer());
        }
        return true;
    }

    private boolean handleSubscribe() {
        analyticsClient.trackOverflowAction(NO_INT_EXTRA);
        launchProductLandingHelper.launchProductLanding(AbstractECommClient.CampaignCodeSource.SUBSCRIBE, AbstractECommClient.RegiInterface.LINK_OVERFLOW, getReferrer());
        return true;
    }

    private boolean handleLink() {
        // The success callback does nothing; only errors are acted on, by being logged.
        compositeDisposable.add(eCommClient.link().subscribe(userInfo -> { }, new ErrorLoggingConsumer(MenuFragment.class)));
        return true;
    }

    private boolean handleFeedback() {
        analyticsClient.trackOverflowAction(NO_INT_EXTRA);
        // The returned Disposable is added to the set so a pending feedback send is disposed on
        // detach.
        compositeDisposable.add(feedback.sendFeedback(getActivity(), snackbarUtil));
        return true;
    }

    private boolean handleBeta() {
        Intent i = new Intent("com.nyt.android.beta");
        getActivity().startActivity(i);
        return true;
    }

    boolean handleNightMode() {
        // Reads the stored flag, writes its inverse, and applies and reports the same inverse; for
        // example, a stored false becomes true, night mode is turned on and ENABLED is reported.
        boolean currentSetting = appPreferences.getBoolean("NIGHT_MODE", false);
        appPreferences.putBoolean("NIGHT_MODE", !currentSetting);

        nightModeManager.setNightMode((android.support.v7.app.AppCompatActivity) menuActivity, !currentSetting);
        NightModeSettingsChangeEvent.NightModeActionTaken actionTaken = !currentSetting ?
                NightModeSettingsChangeEvent.NightModeActionTaken.ENABLED :
                NightModeSettingsChangeEvent.NightModeActionTaken.DISABLED;
        analyticsClient.reportNightModeChange(actionTaken);

        return true;
    }

    private void addOrSetLoginOrCreateMenuItem(Menu menu, MenuItem loginMenuItem, int menuOrderLogin) {
        if (loginMenuItem == null) {
            // When the menu has no login item, one is created in the main group at the order from
            // resources, titled with the login-or-create string.
            menu.add(R.id.main, R.id.login,
                menuOrderLogin, R.string.loginOrCreate);
        } else {
            loginMenuItem.setTitle(R.string.loginOrCreate);
        }
    }

    private boolean userIsUnlinkedSubscriber() {
        return eCommClient.isSubscriber() && !eCommClient.isLinked();
    }

    private void setLoginButton(Menu menu, Context context) {
        final MenuItem loginMenuItem = menu.findItem(R.id.login);
        // The order is read from resources so that a re-added login item goes back to the same
        // position.
        final int menuOrderLogin = context.getResources().getInteger(R.integer.main_menu_order_login);
        // With no eCommClient the login item is hidden and the rest of the method is skipped.
        showMenuIfEcommReady(loginMenuItem);

        if (eCommClient != null) {
            enableMenuItemIfLoginAvailable(loginMenuItem);

            if  (userIsUnlinkedSubscriber()) {
                // A subscriber whose account is not linked gets no login item;
                // setConnectAccountButton shows the connect item for that same case.
                menu.removeItem(R.id.login);
            } else {
                if (eCommClient.isRegistered()) {
                    menu.removeItem(R.id.login);
                    // A registered user's item is removed and added again with their email as its
                    // title, keeping the same id and order.
                    menu.add(R.id.main, R.id.login, menuOrderLogin,
                            eCommClient.getEmail());
                } else {
                    addOrSetLoginOrCreateMenuItem(menu, loginMenuItem, menuOrderLogin);
                }
            }
        }
    }

    private void showMenuIfEcommReady(MenuItem loginMenuItem) {
        if (loginMenuItem != null) {
            loginMenuItem.setVisible(eCommClient != null);
        }
    }

    private void enableMenuItemIfLoginAvailable(MenuItem loginMenuItem) {
        if (loginMenuItem != null) {
            boolean loginAvailable = eCommClient.isLoginAvailable();
            loginMenuItem.setEnabled(loginAvailable);
        }
    }

    private void setNightModeItem(Menu menu) {
        final MenuItem item = menu.findItem(R.id.nightMode);
        if (item != null) {
            // Shown only when the feature is enabled and the host is MainActivity.
            item.setVisible(shouldShowNightMode());
        }
    }

    private void setTextSizeItem(Menu menu) {
        menu.findItem(R.id.menu_font_resize).setVisible(true);
    }

    private boolean shouldShowNightMode() {
        return featureUtil != null &&
                featureUtil.isNightModeEnabled() &&
                (getActivity() instanceof MainActivity);
    }

    private void setSubscribeButton(Menu menu) {
        MenuItem subscribeMenuItem = menu.findItem(R.id.subscribe);
        if (subscribeMenuItem != null) {
            // Also hidden while eCommClient is null, for example when injection was skipped.
            subscribeMenuItem.setVisible(eCommClient != null && eCommClient.canSubscribe());
        }
    }

    private void setConnectAccountButton(Menu menu) {
        MenuItem connectAcctMenuItem = menu.findItem(R.id.connectAcct);
        if (connectAcctMenuItem != null) {
            connectAcctMenuItem.setVisible(eCommClient != null && eCommClient.isSubscriber() && !eCommClient.isLinked());
        }
    }

    private void invalidateOptionsMenu() {
        // getActivity() returns null when the fragment is not attached, so a late login emission
        // does nothing then.
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
