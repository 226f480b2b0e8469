/*
 * Channel screen that shows the channel name as its title and lets the user toggle notifications
 * from the options menu. Channel id, name and referring source come from injected providers, and
 * createIntent writes them as extras under fixed keys. Each menu prepare asks ChannelManager
 * whether the channel is subscribed and shows the matching item. Tapping that item calls
 * ChannelManager; on success it reports analytics, changes the FirebaseMessaging topic
 * subscription, flips the menu and shows a snackbar. All ChannelManager calls run on the default
 * app scheduler and deliver on the main thread.
 */
package com.peltador.android.inbox.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.firebase.messaging.FirebaseMessaging;
import com.peltador.android.R;
import unnamed.AnalyticsReporter;
import com.peltador.android.analytics.event.inbox.ChannelReferringSource;
import com.peltador.android.BaseActivity;
import com.peltador.android.utils.ActivityComponentFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.AppSchedulers;
import unnamed.ChannelManager;
import unnamed.MainThreadSchedulers;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import unnamed.TopicResolver;
import javax.inject.Inject;
import javax.inject.Provider;

public class ChannelMessageActivity extends BaseActivity {

    /**
     * Builds the launch intent with id, name and referring source stored under three fixed extra
     * keys.
     */
    public static Intent createIntent(Context context,
                                  String channelId,
                                  String channelName,
                                  ChannelReferringSource referringSource) {
        Intent intent = new Intent(context, ChannelMessageActivity.class);
        intent.putExtra("com.peltador.android.EXTRA_CHANNEL_ID", channelId);
        intent.putExtra("com.peltador.android.EXTRA_CHANNEL_NAME", channelName);
        intent.putExtra("com.peltador.android.REFERRING_SOURCE", referringSource);
        return intent;
    }

    static final Logger LOGGER = LoggerFactory.getLogger(ChannelMessageActivity.class);

    @Inject
    ChannelManager channelManager;
    @Inject
    AnalyticsReporter analyticsReporter;
    @Inject
    Provider<ChannelReferringSource> referringSourceProvider;
    @Inject
    Provider<String> channelName;
    @Inject
    Provider<String> channelId;
    @Inject
    TopicResolver topicResolver;

    /**
     * Captured in onCreateOptionsMenu and read by updateNotificationMenu, which therefore needs
     * the menu to have been created first.
     */
    private Menu menu;

    /**
     * The latest isSubscribed lookup; onPrepareOptionsMenu replaces it and onDestroy cancels it,
     * so a late result cannot reach the menu after the activity is gone.
     */
    private Subscription isSubscribedSubscription;

    @Inject
    SnackbarUtil snackbarUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the providers and managers are set before the
        // base class runs and before initToolBar reads channelName.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_id);
        initToolBar();
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Home, up and title flags are ORed into one mask, which replaces the bar's display
            // options as a whole.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
                    | ActionBar.DISPLAY_HOME_AS_UP
                    | ActionBar.DISPLAY_SHOW_TITLE // show title
            );
            actionBar.setTitle(channelName.get());
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reports a channel view on each resume, so coming back to this screen from another one
        // reports again.
        reportAnalytics();
    }

    @Override
    protected void onDestroy() {
        if (isSubscribedSubscription != null) {
            isSubscribedSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    
    private void reportAnalytics() {
        // The third argument is always null here.
        analyticsReporter.reportChannelView(channelName.get(), referringSourceProvider.get(), null);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Kept so later async results can change item visibility without waiting for another
        // prepare.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.channel_message_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, on and off items are handled and return true; anything else goes to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.channel_notifications_on) {
            enableNotifications();
        } else if (item.getItemId() == R.id.channel_notifications_off){
            disableNotifications();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The lookup runs on a background scheduler and its result is applied on the main thread.
        // The menu is shown first with its inflated visibility, then changed once the result
        // arrives. A new lookup starts on each prepare and replaces any lookup still running.
        if (isSubscribedSubscription != null) {
            isSubscribedSubscription.unsubscribe();
        }
        isSubscribedSubscription = channelManager.isSubscribed(channelId.get(), topicResolver.resolve(channelId.get()))
                .subscribeOn(AppSchedulers.defaultScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isSubscribed) {
                        updateNotificationMenu(isSubscribed);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the items keep their current visibility, and nothing else is
                        // shown to the user.
                        LOGGER.error("Error getting prepared option", throwable);
                    }
                });
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Runs ChannelManager.subscribe and is wired to the off item; on true it shows the on item,
     * while on false or on error it shows only the error snackbar.
     */
    void disableNotifications() {
        channelManager.subscribe(channelId.get(), topicResolver.resolve(channelId.get()))
                .subscribeOn(AppSchedulers.defaultScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        if (success) {
                            analyticsReporter.reportChannelNotificationsOn(channelName.get());
                            // The messaging topic is the raw channel id, while ChannelManager
                            // received the value from topicResolver.
                            FirebaseMessaging.getInstance().subscribeToTopic(channelId.get());
                            updateNotificationMenu(true);
                            showSnackbar(getString(R.string.notifications_on_action_success));
                        } else {
                            showSnackbar(getString(R.string.notifications_on_action_error));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Error turning on notifications for channel", throwable);
                        showSnackbar(getString(R.string.notifications_on_action_error));
                    }
                });
    }

    /**
     * Runs ChannelManager.unsubscribe and is wired to the on item; its success path mirrors
     * disableNotifications with the off analytics event, topic removal and the off item shown.
     */
    void enableNotifications() {
        channelManager.unsubscribe(channelId.get(), topicResolver.resolve(channelId.get()))
                .subscribeOn(AppSchedulers.defaultScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        if (success) {
                            analyticsReporter.reportChannelNotificationsOff(channelName.get());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(channelId.get());
                            updateNotificationMenu(false);
                            showSnackbar(getString(R.string.notifications_off_action_success));
                        } else {
                            showSnackbar(getString(R.string.notifications_off_action_error));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Error turning on notifications for channel", throwable);
                        showSnackbar(getString(R.string.notifications_off_action_error));
                    }
                });
    }

    void showSnackbar(String message) {
        // Creates a fresh snackbar for each message and shows it at once.
        snackbarUtil.createSnackbar(message).show();
    }

    void updateNotificationMenu(Boolean isSubscribed) {
        MenuItem notificationsOn = menu.findItem(R.id.channel_notifications_on);
        MenuItem notificationsOff = menu.findItem(R.id.channel_notifications_off);
        // Exactly one of the two items is visible afterwards: the on item when subscribed, the off
        // item otherwise.
        if (isSubscribed) {
            notificationsOn.setVisible(true);
            notificationsOff.setVisible(false);
        } else {
            notificationsOn.setVisible(false);
            notificationsOff.setVisible(true);
        }
    }
}
