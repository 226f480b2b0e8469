/*
 * Runs the main screen: onCreate builds the navigation and section controllers, binds a download
 * service, sets up a drawer of section and blog links and registers with the event bus, and the
 * rest of the class reacts to bus events, activity results, key presses, dialog clicks and launch
 * intents. Widget intents start a feed-index task, while breaking-news and rich-notification
 * intents open a section or asset and then strip their marker extras so onResume does not replay
 * them. Many callbacks check the shared bound flag before using service-dependent controllers.
 * Fragment work that cannot be committed yet waits in pendingRunnables until onResumeFragments,
 * and one pendingRunnable waits for the TTS check result. UI work from bus handlers goes through
 * mainHandler, which onCreate creates, so onCreate must run before any of it.
 */
package com.peltador.android.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.inapp.purchasing.PurchasingManager;
import com.android.debug.hv.ViewServer;
import com.peltador.android.AppConfig;
import com.peltador.android.NYTApplication;
import com.peltador.android.access.AccessController;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.activity.comments.CommentSummary;
import com.peltador.android.activity.comments.CommentsActivity;
import com.peltador.android.activity.controller.ControllerProvider;
import com.peltador.android.activity.controller.FeedController;
import com.peltador.android.activity.controller.FontSizeListener;
import com.peltador.android.activity.controller.MenuController;
import com.peltador.android.activity.controller.NavigationController;
import com.peltador.android.activity.controller.SectionFrontController;
import com.peltador.android.activity.controller.SectionsListener;
import com.peltador.android.activity.controller.TaskRunnerProvider;
import com.peltador.android.activity.controller.ad.AdController;
import com.peltador.android.activity.controller.drawer.BlogItem;
import com.peltador.android.activity.controller.drawer.DrawerAdapter;
import com.peltador.android.activity.controller.drawer.DrawerItems;
import com.peltador.android.activity.controller.drawer.SectionItem;
import com.peltador.android.activity.controller.sectionfront.DialogHandler;
import com.peltador.android.activity.controller.sectionfront.ListItem;
import com.peltador.android.activity.controller.sectionfront.OrientationHandler;
import com.peltador.android.activity.controller.sectionfront.OverlayFragment;
import com.peltador.android.activity.controller.sectionfront.PanelFragment;
import com.peltador.android.activity.controller.sectionfront.PopupFragment;
import com.peltador.android.activity.controller.sectionfront.SectionFrontHost;
import com.peltador.android.activity.controller.sectionfront.SectionFrontLayout;
import com.peltador.android.activity.controller.sectionfront.SectionFrontModel;
import com.peltador.android.activity.controller.sectionfront.SectionFrontPresenter;
import com.peltador.android.activity.controller.sectionfront.SheetFragment;
import com.peltador.android.activity.host.ActivityHost;
import com.peltador.android.activity.voiceover.VoiceOverController;
import com.peltador.android.activity.voiceover.VoiceOverHelper;
import com.peltador.android.activity.voiceover.VoiceOverNotificationRequestListener$VoiceOverNotificationAction;
import com.peltador.android.activity.voiceover.VoiceOverPlayer;
import com.peltador.android.annotations.AnnotationPersistedEvent;
import com.peltador.android.annotations.AnnotationsImageStorageDirectoryUtil;
import com.peltador.android.annotations.SwipeLock;
import com.peltador.android.dialog.DialogChoiceListener;
import com.peltador.android.dialog.DialogClickListener;
import com.peltador.android.dialog.MessageDialog;
import com.peltador.android.event.ActivityResultEvent;
import com.peltador.android.event.AnnotationUnsavedEvent;
import com.peltador.android.event.ContentFeedBaseUrlChangedEvent;
import com.peltador.android.event.HistoryManagerInitializedEvent;
import com.peltador.android.event.RefreshButtonClickedEvent;
import com.peltador.android.event.RefreshEndedEvent;
import com.peltador.android.event.RefreshStartedEvent;
import com.peltador.android.event.SectionRanksUpdatedEvent;
import com.peltador.android.event.SectionUpdatedEvent;
import com.peltador.android.event.SessionResetEvent;
import com.peltador.android.event.TaskExecutor;
import com.peltador.android.feed.FeedIndex;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.LoginManager;
import com.peltador.android.persistence.Section;
import com.peltador.android.persistence.SubscriptionBannerGrabber;
import com.peltador.android.purchaser.amazon.AmazonPurchaser;
import com.peltador.android.purchaser.amazon.AmazonPurchasingObserver;
import com.peltador.android.push.PushRegistrar;
import com.peltador.android.receiver.IncomingCallReceiver;
import com.peltador.android.receiver.NetworkBroadcastReceiver;
import com.peltador.android.receiver.ToggleEditionReceiver;
import com.peltador.android.service.DownloadListener;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.service.ServiceHelper;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.FeedIndexRequest;
import com.peltador.android.service.task.FeedIndexResult;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.service.task.ForceUpdateTask;
import com.peltador.android.service.task.RefreshScheduler;
import com.peltador.android.service.task.RefreshSectionsTask;
import com.peltador.android.util.AppSettings;
import com.peltador.android.util.BitmapCache;
import com.peltador.android.util.Callback;
import com.peltador.android.util.DialogUtil;
import com.peltador.android.util.HttpHelper;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.ReportFacade$AppLaunchSource;
import com.peltador.android.util.ReportFacade$ReferringSource;
import com.peltador.android.util.ToastUtil;
import com.peltador.android.util.WebSessionManager;
import com.peltador.android.widget.extrastates.ExtraStatesExpandableListView;
import com.peltador.android.widget.extrastates.ExtraStatesRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Implements many host and listener interfaces so that dialog, section-front, drawer, download,
 * section-list and font-size callbacks all arrive at this one activity. Most of those callbacks
 * either delegate to a controller field or show a MessageDialog through the support fragment
 * manager.
 */
public class MainActivity_ extends NYTActionBarActivity
        implements ExpandableListView.OnChildClickListener, DialogPresenter, UpgradePresenter, ActivityHost,
        ActionBarHost, SectionsListener, ControllerProvider, TaskRunnerProvider, SectionFrontHost,
        FontSizeListener, DialogClickListener, DialogChoiceListener, DownloadListener {

    /**
     * Static, so it refers to the drawer list of whichever instance last ran setupExpandableList.
     * updateNavigationLayout and refreshTheme use this field instead of looking the view up again.
     */
    public static ExpandableListView drawerListView;
    static final String logTag = MainActivity_.class.getSimpleName();
    /**
     * The same connection object must be passed to both bindService and unbindService, so it is
     * created once and kept in a final field.
     */
    private final ServiceConnection downloadConnection = new DownloadServiceConnection(this);
    final Runnable deferredRunnable = new DeferredTask(this);
    /**
     * Id of the icon last set on the drawer icon view. Because -1 never equals a real resource id,
     * the first showHomeActionBar call always sets the image.
     */
    protected int drawerIconResId = -1;
    /**
     * Runnables queued by runWhenFragmentsReady while fragment transactions cannot be committed.
     * onResumeFragments drains the list front-first and onPause clears it. The remove(0) loop is
     * cheap on a LinkedList.
     */
    private final List<Runnable> pendingRunnables = new LinkedList<>();
    // BroadcastReceivers
    final NetworkBroadcastReceiver networkReceiver;
    final IncomingCallReceiver incomingCallReceiver;
    final AppConfig appConfig = AppConfig.getInstance();
    TaskRunner taskRunner;
    Handler mainHandler;
    boolean optionsItemHandled;
    LoginManager loginManager;
    AccessLevel accessManager;
    NetworkUtil networkUtil;
    FeedController feedController;
    private ExpandableListAdapter drawerAdapter;
    public ActionBarDrawerToggle drawerToggle;
    HttpHelper httpHelper = new HttpHelper();
    /**
     * Filled once in onCreate by loadImageStorageFiles. File.listFiles returns null when the
     * directory does not exist or cannot be read.
     */
    private File[] externalFiles;
    SectionFrontPresenter sectionFrontPresenter;
    SectionFrontLayout sectionFrontLayout;
    DownloadManager downloadManager;
    AmazonPurchaser registrationHelper;
    AdController fragmentController;
    DialogHandler dialogHandler;
    private Locale locale;
    NavigationController navigationController;
    /**
     * The single callback held while the TTS data check started by ensureTtsAvailable is running.
     * A second call before the result arrives overwrites it. onActivityResult runs it and clears
     * it only when TTS turns out to be available.
     */
    private Runnable pendingRunnable;
    OrientationHandler orientationHandler;
    SectionController sectionController;
    OptionsMenuHelper optionsMenuHelper;
    VoiceOverHelper voiceOverHelper;
    VoiceOverPlayer voiceOverPlayer;
    VoiceOverController voiceOverController;
    SubscriptionBannerGrabber bannerGrabber;
    AppSettings settings = AppSettings.getInstance();
    AccessController accessController;
    SectionFrontController sectionFrontController;
    /**
     * Cleared by unbindDownloadService and checked by onNewIntent, onActivityResult, onStart,
     * onDestroy, onConfigurationChanged, onBackPressed and onKeyUp before they use controllers
     * that rely on the bound service.
     */
    boolean bound;
    ServiceHelper serviceHelper;
    final BroadcastReceiver localReceiver = new LocalReceiver(this);
    final BroadcastReceiver editionReceiver = new EditionReceiver(this);
    SwipeLock annotationController;
    public DrawerLayout drawerLayout;
    Callback<List<Section>> sectionsCallback = new SectionsCallback(this);
    Runnable refreshRunnable = new RefreshRunnable(this);
    private final BitmapCache bitmapCache;

    /**
     * The receivers and bitmap cache come in as arguments, so they can be supplied from outside.
     * The public no-arg constructor, which the framework uses to create activities, builds new
     * receivers and takes the shared cache instance.
     */
    MainActivity_(NetworkBroadcastReceiver networkManager, IncomingCallReceiver callReceiver,
                  BitmapCache bitmapCache) {
        super();
        this.networkReceiver = networkManager;
        this.incomingCallReceiver = callReceiver;
        this.bitmapCache = bitmapCache;
    }

    public MainActivity_() {
        this(new NetworkBroadcastReceiver(), new IncomingCallReceiver(),
                BitmapCache.getInstance());
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the menu reflects the
     * annotation that was just saved. The unsaved-annotation handler below does the same.
     */
    @com.b.a.l
    public void onAnnotationPersisted(AnnotationPersistedEvent message) {
        invalidateOptionsMenu();
    }

    @com.b.a.l
    public void onAnnotationUnsaved(AnnotationUnsavedEvent message) {
        invalidateOptionsMenu();
    }

    /**
     * The work is posted to mainHandler, which onCreate creates on the UI thread. The runnable
     * therefore runs on the main thread whichever thread delivered the event, but only after
     * onCreate has set mainHandler.
     */
    @com.b.a.l
    public void onHistoryManagerInitialized(HistoryManagerInitializedEvent message) {
        mainHandler.post(
                new HistoryInitializedRunnable(this));
    }

    @com.b.a.l
    public void onContentFeedBaseUrlChanged(ContentFeedBaseUrlChangedEvent message) {
        mainHandler.post(
                new BaseUrlChangedRunnable(this));
    }

    /**
     * Only starts the binding; the result arrives later through downloadConnection, and bound is
     * not set in this method.
     */
    void bindDownloadService() {
        Intent service = new Intent(getApplicationContext(), DownloadManager.class);
        bindService(service, downloadConnection, 1);
    }

    /**
     * Does nothing unless bound. It removes this activity as a download listener before unbinding,
     * then clears bound, so a second call is a no-op.
     */
    void unbindDownloadService() {
        if (bound) {
            downloadManager.removeListener(this);
            unbindService(downloadConnection);
            bound = false;
        }
    }

    /**
     * When not bound, the new intent's extras are not handled in this call; the service bind is
     * started instead. When bound, a voice-over notification action is handled first. After that
     * at most one of the widget, breaking-news and rich-notification paths runs, tested in that
     * order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(logTag, "onNewIntent");
        if (bound) {
            if (intent.hasExtra("openVoiceOver")) {
                voiceOverController.handleNotificationAction(
                        (VoiceOverNotificationRequestListener$VoiceOverNotificationAction) intent
                                .getSerializableExtra("openVoiceOver"));
            }
            if (isWidgetIntent(intent)) {
                // Widget launches need a feed index first, so a feed task loads it asynchronously.
                // The callback is given the intent so the requested asset can be acted on once the
                // index arrives.
                FeedTask<FeedIndexResult<FeedIndex>> feedTask = createFeedTask(intent);
                feedTask.setCallbacks(
                        new WidgetFeedIndexCallback(this, intent), new TaskExecutor());
                taskRunner.execute(feedTask);
            } else if (isBnaIntent(intent)) {
                openFromBna(intent);
            } else if (isRichNotificationIntent(intent)) {
                openFromRichNotification(intent);
            }
        } else {
            bindDownloadService();
        }
    }

    /**
     * Opens the widget's asset only when the intent's feed_uri equals the feed URI of the loaded
     * index's section; a missing or different URI shows the section front instead. For example,
     * feed_uri "a" against an index whose section URI is "b" goes to showSectionFront.
     */
    private void openFromWidget(Intent intent, FeedIndex index) {
        voiceOverController.stop();
        AssetPreview preview =
                (AssetPreview) intent.getSerializableExtra("asset_preview");
        String feedUri = intent.getStringExtra("feed_uri");
        navigationController.setLaunchSource(
                ReportFacade$AppLaunchSource.WIDGET);
        if (feedUri == null || !feedUri.equals(index.getSection().getFeedUri())) {
            sectionFrontController.showSectionFront();
        } else {
            sectionFrontController.openAsset(index, preview, false,
                    ReportFacade$ReferringSource.WIDGET);
        }
        // Removing the widget extras and storing the intent with setIntent keeps later getIntent
        // callers from seeing a widget launch. isWidgetIntent needs appWidgetId, so removing it
        // alone already turns that check off.
        intent.removeExtra("asset_preview");
        intent.removeExtra("feed_uri");

        intent.removeExtra("appWidgetId");
        setIntent(intent);
    }

    /**
     * Before sectionFrontController exists, this only sets the default start section and leaves
     * the extras in place. onResume calls this method again for the same intent, so the section
     * opens once the controller is set.
     */
    private void openFromBna(Intent intent) {
        if (voiceOverController != null) {
            voiceOverController.stop();
        }

        if (sectionFrontController == null) {
            appConfig.setStartSection(Section.getDefaultSection());
        } else {
            // An intent without BNA_LABEL is treated as label 1 before the label is mapped to a
            // section URI.
            int label = intent.getIntExtra("BNA_LABEL", 1);
            sectionFrontController.openSection(Section.getSectionUriForBNALabel(label),
                    ReportFacade$ReferringSource.BREAKING_NEWS_ALERT);
            navigationController.setLaunchSource(
                    ReportFacade$AppLaunchSource.BREAKING_NEWS);
            // Dropping LAUNCH_SOURCE_BNA makes isBnaIntent false for this intent, so later
            // onResume calls do not reopen the section.
            intent.removeExtra("LAUNCH_SOURCE_BNA");
            intent.removeExtra("BNA_LABEL");
            setIntent(intent);
        }
    }

    /**
     * The launch is reported on every call, including the early case where sectionFrontController
     * is null. In that case only the default start section is set and the extras stay, so onResume
     * can handle the intent again later.
     */
    private void openFromRichNotification(Intent intent) {
        ReportFacade.getInstance().reportRichNotificationLaunch();
        Section defaultSection = Section.getDefaultSection();

        if (voiceOverController != null) {
            voiceOverController.stop();
        }

        if (sectionFrontController == null) {
            appConfig.setStartSection(defaultSection);
        } else {
            AssetPreview assetPreview =
                    (AssetPreview) intent.getSerializableExtra("asset_preview");
            if (assetPreview != null) {
                try {
                    // This check only writes a log entry; the code below runs whether or not
                    // fragments can be committed.
                    if (!navigationController.canCommitFragments()) {
                        Log.d(logTag, "Not right state For Fragments.");
                    }
                    // The asset opens only when sections are loaded and navigation is idle. If
                    // either is false nothing opens, but the extras are still removed below, so
                    // this notification is not tried again.
                    if (navigationController.hasSections() && navigationController.isIdle()) {
                        navigationController.setResumed(true);
                        sectionFrontController.openAsset(FeedIndex.getDefaultFeedIndex(), assetPreview, false,
                                ReportFacade$ReferringSource.RICH_NOTIFICATION);
                    }
                } catch (Exception e) {
                    Log.d(logTag, "Can't retrieve article... Navigating to " +
                            "section front.");
                    navigationController.setResumed(false);
                    sectionFrontController
                            .openSection(AppConfig.getInstance().getPreviousSection().getFeedUri(),
                                    ReportFacade$ReferringSource.RICH_NOTIFICATION);
                }
            } else {
                sectionFrontController
                        .openSection(defaultSection.getFeedUri(),
                                ReportFacade$ReferringSource.RICH_NOTIFICATION);

            }
            navigationController.setLaunchSource(
                    ReportFacade$AppLaunchSource.RICH_NOTIFICATION);
            // Clearing the launch marker, preview and feed URI makes isRichNotificationIntent
            // false, so onResume does not handle the same notification again.
            intent.removeExtra("LAUNCH_SOURCE_RICH_NOTIFICATION");
            intent.removeExtra("asset_preview");
            intent.removeExtra("feed_uri");
            setIntent(intent);
        }
    }

    /**
     * Each of these three checks needs its marker extra and a launch not made from history. That
     * way an old intent restored from the recents list does not repeat its navigation.
     */
    private boolean isWidgetIntent(Intent intent) {
        return intent.hasExtra("appWidgetId") && isNotFromHistory(intent);
    }

    private boolean isBnaIntent(Intent intent) {
        return intent.hasExtra("LAUNCH_SOURCE_BNA") && isNotFromHistory(intent);
    }

    private boolean isRichNotificationIntent(Intent intent) {
        return intent
                .hasExtra("LAUNCH_SOURCE_RICH_NOTIFICATION") && isNotFromHistory(intent);
    }

    // True unless FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set
    private static boolean isNotFromHistory(Intent intent) {
        // Masking with 0x100000 leaves either 0 or 1048576, which is the same bit in decimal, so
        // the comparison is true exactly when that flag bit is clear.
        return (intent.getFlags() & 0x100000) != 1048576;
    }

    /**
     * Request code 444 only ends the search and reloads. Every other code falls through a series
     * of independent checks, so one result can trigger several of them, such as the bound-state
     * post and setReturningFromActivity.
     */
    @Override
    @SuppressLint({"ParserError"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 444) {
            navigationController.onSearchFinished();
            sectionFrontController.reload();
        } else {
            // 40923 is the request code ensureTtsAvailable starts the TTS data check with. A
            // result code of 0 returns at once: pendingRunnable stays set, and the later steps,
            // including setReturningFromActivity, are skipped.
            if (requestCode == 40923) {
                if (resultCode == 0) {
                    return;
                }
                boolean engVoiceInstalled = false;
                // Besides a result code of 1, any listed voice whose name contains "eng-" counts
                // as available. When data is null or has no voice list, only the result code
                // decides.
                if (data != null && data.hasExtra("availableVoices")) {
                    for (String temp : data
                            .getStringArrayListExtra("availableVoices")) {
                        if (temp.contains("eng-")) {
                            engVoiceInstalled = true;
                            break;
                        }
                    }
                }
                if (resultCode == 1 || engVoiceInstalled) {
                    //a tts engine is installed
                    AppConfig.getInstance().setTtsAvailable(true);
                    // The deferred runnable runs once and is then cleared, so a later successful
                    // check does not run it again.
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                        pendingRunnable = null;
                    }
                } else {
                    // When no usable engine is found, the handling goes through
                    // runWhenFragmentsReady so it only runs once fragments can be committed.
                    // pendingRunnable is left as it is.
                    runWhenFragmentsReady(new TtsMissingRunnable(this));
                }
            }

            // 411 is the code showUpgradeDialog uses. A result code of -1 from the upgrade screen
            // finishes this activity.
            if (requestCode == 411) {
                if (resultCode == -1) {
                    finish();
                }
            }

            // ActivityResultRunnable is posted only when bound and either the section front is
            // visible or the result code is 314.
            if (bound && (navigationController.isSectionFrontVisible() || resultCode == 314)) {
                mainHandler.post(
                        new ActivityResultRunnable(this));
            }

            // Set for every result other than 444 that gets past the early return for code 0.
            // onStart clears it again.
            navigationController.setReturningFromActivity(true);

            if (requestCode == 101 || requestCode == 100) {
                sectionFrontController.reload();
            }

            if (requestCode == 102) {
                getEventBus().post(new ActivityResultEvent());
            }
        }
    }

    /**
     * The superclass gets null instead of savedInstanceState, so no saved fragment state is
     * restored and each creation builds its UI from scratch. onSaveInstanceState below also writes
     * nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(logTag,
                "onCreate(" + savedInstanceState + ") getIntent: " + getIntent());

        super.onCreate(null);
        setContentView(2130903119);
        registrationHelper = new AmazonPurchaser(this);

        // Registered before the controllers that share the same bus are built. Events can then
        // reach the subscriber methods above, and their handlers rely on mainHandler, set just
        // below.
        getEventBus().register(this);

        // Created on the UI thread here. Every later post to mainHandler, from bus handlers,
        // refreshContent or runPendingRunnables, depends on onCreate having run.
        mainHandler = new Handler();
        accessManager = new AccessLevel(getEventBus());
        networkUtil = NetworkUtil.getInstance();
        registerReceiver(incomingCallReceiver, incomingCallReceiver.getIntentFilter());

        // Instantiate Navigation Controller
        this.navigationController = new NavigationController(getEventBus());
        serviceHelper = new ServiceHelper(this);

        // The launch source is BREAKING_NEWS only when the start intent has a breaking_news extra,
        // otherwise FRESH_START. onStop later changes it to BACKGROUND.
        navigationController.setLaunchSource(
                (getIntent().hasExtra("breaking_news")) ? ReportFacade$AppLaunchSource.BREAKING_NEWS
                        : ReportFacade$AppLaunchSource.FRESH_START);

        // Init sections
        this.navigationController.setFeedIndex(new FeedIndex(appConfig.getCurrentSection()));
        // SectionController takes the navigation controller created above, so that controller has
        // to exist first. The banner grabber and drawer adapter then take this section controller.
        this.sectionController = new SectionController(navigationController);
        sectionController.attach((FragmentActivity) this);

        bannerGrabber = new SubscriptionBannerGrabber(this.sectionController);

        locale = getResources().getConfiguration().locale;
        // The bind completes later through downloadConnection, not within this call, so code that
        // checks bound sees false until then.
        bindDownloadService();

        // The listener is set here, but the receiver itself is registered only in onResume and
        // unregistered in onPause.
        networkReceiver.setListener(new NetworkChangeListener(this));
        checkHockeyAppUpdates();
        showBrazilPrompt();
        loadImageStorageFiles();

        if (NYTApplication.debug) {
            ViewServer.get((Context) this).addWindow(this);
        }

        // setupDrawer looks up views by id, so it must run after setContentView above.
        setupDrawer();
        scheduleEditionAlarm();

    }

    /**
     * Schedules one ToggleEditionReceiver broadcast at the next 19:00 local time and records in
     * appConfig that it did, so later launches skip this while that flag is set. At 20:15 the date
     * moves to tomorrow and the alarm is tomorrow at 19:00; at 10:00 it is today at 19:00. Seconds
     * and milliseconds keep their current values.
     */
    private void scheduleEditionAlarm() {
        if (!appConfig.isEditionAlarmScheduled()) {
            Intent toggleEditionIntent = new Intent(this, ToggleEditionReceiver.class);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The request code and intent
            // together identify it to the system.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 89322, toggleEditionIntent, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            Calendar calendar = Calendar.getInstance();
            int HOUR = calendar.get(Calendar.HOUR_OF_DAY);
            if (HOUR >= 19) {
                //if it is past 7pm then the alarm is set for tomorrow at 7pm
                calendar.add(Calendar.DATE, 1);
            }

            //set the alarm to happen at 7pm
            calendar.set(Calendar.HOUR_OF_DAY, 19);
            calendar.set(Calendar.MINUTE, 0);

            // RTC uses wall-clock time and does not wake a sleeping device; delivery waits until
            // the device is next awake.
            alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
            appConfig.setEditionAlarmScheduled();
        }
    }

    private void loadImageStorageFiles() {
        AnnotationsImageStorageDirectoryUtil imageDirectoryUtil =
                new AnnotationsImageStorageDirectoryUtil();
        File extFileDir = imageDirectoryUtil.getExternalDir();
        externalFiles = extFileDir.listFiles();
    }


    private void checkHockeyAppUpdates() {
        if (getResources().getBoolean(2131165193)) {
            net.hockeyapp.android.z.a(this, getResources().getString(2131558700));
        }
    }

    /**
     * Shown only when settings enable it, the locale read in onCreate is exactly "pt_BR", and
     * appConfig says it has not been shown. Both dialog buttons mark it as shown through the
     * brazil_prompt tag.
     */
    private void showBrazilPrompt() {
        if (settings.isBrazilPromptEnabled() && locale.toString().equals("pt_BR") && !appConfig
                .isBrazilPromptShown()) {
            showMessageDialog(2131558552, 2131558551, 2131558794,
                    "brazil_prompt");
        }
    }

    /**
     * Only the index now shown is updated; events for any other feed index are ignored.
     */
    @com.b.a.l
    public void onSectionUpdated(SectionUpdatedEvent event) {
        if (navigationController.getFeedIndex().equals(event.getFeedIndex())) {
            navigationController.updateFeedIndex(event.getFeedIndex());
        }
    }

    /**
     * When offline it shows the no-internet dialog and posts RefreshEndedEvent(false) without a
     * RefreshStartedEvent, so refresh listeners still get an ended state.
     */
    @com.b.a.l
    public void onRefreshButtonClicked(RefreshButtonClickedEvent event) {
        if (!networkUtil.isNetworkConnected()) {
            showMessageDialog(2131558776, 2131558778,
                    2131558794, "dialogNoInternet");
            getEventBus().post(new RefreshEndedEvent(false));
            return;
        }

        getEventBus().post(new RefreshStartedEvent());

        // Every task on the task runner is cancelled before the new refresh is queued.
        taskRunner.cancelAll();

        // With an initialized feed index only the sections are refreshed, through the download
        // manager. A null or uninitialized index falls back to the full load in
        // fetchSectionsWithLoader. The login refresh below runs in both cases.
        if (navigationController.getFeedIndex() != null &&
                !navigationController.getFeedIndex().isNotInitialized()) {
            FeedTask task = new FeedTask<>(new RefreshSectionsTask(taskRunner, getEventBus()));
            task.setCompletionCallback(
                    new RefreshCompleteCallback(this));
            downloadManager.enqueue(task);
        } else {
            fetchSectionsWithLoader();
        }

        loginManager.refresh();
    }

    @com.b.a.l
    public void onSectionRanksUpdated(SectionRanksUpdatedEvent event) {
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise. The other bus handlers use mainHandler.post, which always defers.
        runOnUiThread(
                new SectionRanksRunnable(this));
    }

    /**
     * Runs the navigation controller's sections task on the task runner. Only a success callback
     * is attached, and it receives both this activity and the caller's callback.
     */
    public void fetchSections(Callback<List<Section>> callback) {
        FeedTask feedTask = navigationController.createSectionsTask();
        feedTask.setSuccessCallback(new SectionsTaskCallback(this, callback));
        taskRunner.execute(feedTask);
    }

    @Override
    protected void onStart() {
        Log.d(logTag, "onStart");
        super.onStart();
        if (voiceOverController != null) {
            voiceOverController.onStart();
        }
        if (navigationController.isReturningFromActivity()) {
            navigationController.setReturningFromActivity(false);
        }
        // Ads load only while bound, for the section front if it is visible, otherwise for the
        // visible article with its current asset.
        if (bound && navigationController.isSectionFrontVisible()) {
            fragmentController.loadAd(navigationController.getCurrentSection());
        } else if (bound && navigationController.isArticleVisible()) {
            fragmentController
                    .loadArticleAd(navigationController.getCurrentSection(), navigationController.getCurrentAsset());
        }

        // The purchaser is configured only when a boolean resource allows it. The observer is
        // registered on each start while the purchaser reports itself available.
        if (getResources().getBoolean(2131165192)) {
            registrationHelper
                    .configure(settings.getAmazonConfig());
        }
        if (registrationHelper.isAvailable()) {
            PurchasingManager.registerObserver(new AmazonPurchasingObserver(this));
        }
        // On each start where the purchaser reports an entitlement and a non-null user id,
        // RegistrationActivity is opened.
        if (registrationHelper.isEntitled() && registrationHelper.getUserId() != null) {
            Intent i = RegistrationActivity.createIntent(this);
            startActivity(i);
        }
    }

    @Override
    protected void onStop() {
        Log.d(logTag, "onStop");

        navigationController.setLaunchSource(ReportFacade$AppLaunchSource.BACKGROUND);
        if (fragmentController != null) {
            fragmentController.stop();
        }
        super.onStop();

        // Voice-over's onStop is skipped when the activity is finishing; onDestroy releases
        // voice-over instead, when bound.
        if (voiceOverController != null && !isFinishing()) {
            voiceOverController.onStop();
        }
    }

    /**
     * Records offline state so onResume can call onNetworkRestored once the network is back. The
     * pause time stored here drives the session reset and prefetch rescheduling in onResume.
     */
    @Override
    public void onPause() {
        Log.d(logTag, "onPause");
        navigationController.setResumed(false);
        WebSessionManager.pause();
        if (!networkUtil.isNetworkConnected()) {
            navigationController.setWasOffline(true);
        }
        super.onPause();
        appConfig.setLastPauseTime(System.currentTimeMillis());
        // Matches the registerReceiver call in onResume, so the network receiver is registered
        // only while the activity is resumed.
        unregisterReceiver(networkReceiver);
        // Queued fragment work is dropped on pause rather than kept. A runnable passed to
        // runWhenFragmentsReady can therefore never run if a pause comes before onResumeFragments.
        pendingRunnables.clear();
        if (sectionFrontController != null) {
            sectionFrontController.onPause();
        }
        if (annotationController != null) {
            annotationController.setEnabled(false);
            annotationController.dismiss();
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onResume() {
        Log.d(logTag, "onResume");
        super.onResume();

        getWindow().setSoftInputMode(3 | 32);

        // refreshContent only posts the action bar update, so the update runs after this method
        // returns.
        refreshContent();

        final long lastResume = appConfig.getLastPauseTime();
        WebSessionManager.resume();
        // The gap since the last pause decides the session reset. For example, a pause at 10:00:00
        // and a resume at 10:00:45 gives 45000 ms, which is over 30000, so a SessionResetEvent is
        // posted.
        if (System.currentTimeMillis() - lastResume > 30000L) {
            Log.d(logTag, "Resetting Session");
            getEventBus().post(new SessionResetEvent());
        }
        // The pause time is read again. When prefetch is on and more than REFRESH_INTERVAL has
        // passed since the pause, the scheduler is cancelled and then scheduled again.
        if (settings.isPrefetchEnabled() &&
                System.currentTimeMillis() - appConfig.getLastPauseTime() >
                        RefreshScheduler.REFRESH_INTERVAL) {
            RefreshScheduler.getInstance().cancel();
            RefreshScheduler.getInstance().schedule();
        }
        new IntentFilter();
        registerReceiver(networkReceiver, networkReceiver.getIntentFilter());
        // Works together with setWasOffline in onPause: only a pause while offline followed by a
        // resume while online calls onNetworkRestored, and the flag is then cleared.
        if (navigationController.wasOffline() &&
                networkUtil.isNetworkConnected()) {
            sectionFrontController.onNetworkRestored();
            navigationController.setWasOffline(false);
        }
        // The text size and night mode stored in appConfig are compared with the navigation
        // controller's values and applied when they differ. A night-mode change also refreshes the
        // drawer theme.
        if (navigationController.getTextSize() != appConfig.getTextSize()) {
            sectionFrontController.setTextSize(appConfig.getTextSize());
        }

        if (navigationController.isNightMode() != appConfig.isNightMode()) {
            sectionFrontController.setNightMode(appConfig.isNightMode());
            refreshTheme();
        }
        checkHockeyAppFeedback();

        if (NYTApplication.debug) {
            ViewServer.get((Context) this).setFocusedWindow(this);
        }
        if (AppConfig.getInstance().isForceUpgrade()) {
            showUpgradeDialog(true, "");
        }

        Intent intent = getIntent();

        // Handles a breaking-news or rich-notification launch intent here, including one that was
        // put off because sectionFrontController did not exist yet. Each path removes its marker
        // extra once it has been handled.
        if (isBnaIntent(intent)) {
            openFromBna(intent);
        } else if (isRichNotificationIntent(intent)) {
            openFromRichNotification(intent);
        }

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    private void checkHockeyAppFeedback() {
        net.hockeyapp.android.b_2.a(this,
                getResources().getString(2131558700),
                new CrashReportListener(this));
    }

    @Override
    public void onDestroy() {
        Log.d(logTag, "onDestroy()");

        // fragmentController and voiceOverController are used only when bound. This has to happen
        // before unbindDownloadService, which clears bound.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(editionReceiver);
        serviceHelper.release();
        if (bound) {
            fragmentController.stop();
            voiceOverController.release();
        }
        unbindDownloadService();
        unregisterReceiver(incomingCallReceiver);

        if (NYTApplication.debug) {
            ViewServer.get((Context) this).removeWindow(this);
        }

        if (sectionFrontPresenter != null) {
            sectionFrontPresenter.destroy();
        }
        if (sectionFrontController != null) {
            sectionFrontController.destroy();
        }
        super.onDestroy();
    }

    /**
     * The generic tag is both the fragment tag and the key that onDialogPositiveClick and
     * onDialogNegativeClick compare against.
     */
    @Override
    public void showConfirmDialog(int msgResId, int titleResId, int okBtnResId, int viewResId,
                           String genericTag) {
        MessageDialog.newConfirmInstance(msgResId, titleResId, okBtnResId, viewResId, genericTag)
                .show(getSupportFragmentManager(), genericTag);
    }

    /**
     * The tags named here are matched in order. ACCOUNT_LINKING_REMINDER_TAG is handled here only
     * when not entitled; when entitled it falls through to dialogHandler, like any other tag.
     */
    @Override
    public void onDialogPositiveClick(String tag) {
        if (tag.equals("bna_subscribe_prompt")) {
            appConfig.setBnaPromptShown();
            subscribeToBreakingNews();
        } else if (tag.equals("brazil_prompt")) {
            appConfig.setBrazilPromptShown();
        } else if (tag.equals("dialogDeleteAnnotation")) {
            // Needs annotationController to be set and to have a selected annotation when the
            // delete dialog is confirmed.
            annotationController.getSelectedAnnotation().delete();
        } else if (tag.equals("ACCOUNT_LINKING_REMINDER_TAG") &&
                !registrationHelper.isEntitled()) {
            DialogUtil.openUrl(getString(2131558663) + "#android-linking", this);
        } else {
            dialogHandler.onDialogPositiveClick(tag);
        }
    }

    /**
     * Subscribes a device to breaking news, via a call to PushRegistrar's register method.
     */
    private void subscribeToBreakingNews() {
        // When offline, the failure dialog is shown and no registration is attempted. The topic
        // string is sent with its surrounding double quotes included.
        if (!NetworkUtil.getInstance().isNetworkConnected()) {
            showBnaFailure();
        } else {
            String pushBnaToken = appConfig.getPushToken();
            PushRegistrar
                    .getInstance()
                    .register(getApplicationContext(), pushBnaToken,
                            "\"breaking-news\"", new BreakingNewsRegistrationCallback(this));
        }
    }

    final void showBnaFailure() {
        showMessageDialog(2131558531, 2131558538,
                2131558794, "bnaFailure");
    }

    final void showBnaSuccess() {
        showMessageDialog(2131558540, 2131558539,
                2131558794, "bnaSuccess");
    }

    /**
     * Only the tag and the choice reach dialogHandler; the extras argument is not passed on.
     */
    @Override
    public void onDialogItemSelected(String genericTag, int choice, String extras) {
        dialogHandler.onDialogItemSelected(genericTag, choice);
    }

    /**
     * Layout work runs only when bound: a showing section front is laid out again, or on tablets
     * the action bar is refreshed. The drawer toggle and fragment visibility are updated in every
     * case.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(logTag, "onConfigurationChanged");

        super.onConfigurationChanged(newConfig);
        if (bound) {
            if (sectionFrontLayout.isShowing()) {
                sectionFrontPresenter.relayout();
            } else if (settings.isTablet()) {
                refreshContent();
            }
            orientationHandler.onOrientationChanged(newConfig.orientation);
            feedController.relayout();

            if (annotationController != null) {
                annotationController.onConfigurationChanged();
            }

        }
        drawerToggle.onConfigurationChanged(newConfig);

        updateFragmentVisibility();

    }

    /**
     * When fragments can be committed, each of the four fragment types found by its tag is
     * restored through sectionFrontController. The four checks are independent, so several can be
     * restored in one call.
     */
    private void updateFragmentVisibility() {
        if (navigationController.canCommitFragments()) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            if ((fragmentManager.findFragmentByTag(OverlayFragment.TAG) !=
                    null)) {
                sectionFrontController.restoreOverlay();
            }
            if ((fragmentManager.findFragmentByTag(PopupFragment.TAG) != null)) {
                sectionFrontController.restorePopup();
            }

            if ((fragmentManager.findFragmentByTag(PanelFragment.TAG) !=
                    null)) {
                sectionFrontController.restorePanel();
            }

            if ((fragmentManager.findFragmentByTag(SheetFragment.TAG) !=
                    null)) {
                sectionFrontController.restoreSheet();
            }
        }
    }

    /**
     * The helper is built on the first prepare and keeps the voice-over field values of that
     * moment. Later reassignments of those fields do not reach it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (optionsMenuHelper == null) {
            MenuController menuController =
                    new MenuController(taskRunner,
                            getEventBus());
            optionsMenuHelper =
                    new OptionsMenuHelper(navigationController,
                            voiceOverHelper, voiceOverController, menuController, getEventBus());
        }
        optionsMenuHelper.prepare(menu);
        return true;
    }

    /**
     * Returns true for every item, so no selection is passed to the superclass. The drawer toggle
     * gets the first chance, then the refresh item, then dialogHandler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            optionsItemHandled = true;
        } else if (item.getItemId() == 2131296713) {
            getEventBus().post(new RefreshButtonClickedEvent());
            ReportFacade.getInstance().reportRefresh();
        } else {
            dialogHandler.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Key code 4 goes to onBackPressed, and 82 opens the options menu only when settings enable
     * the menu key. Both codes are reported as handled even when nothing happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == 4) {
            onBackPressed();
        } else if (keyCode == 82) {
            if (settings.isMenuKeyEnabled()) {
                openOptionsMenu();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * When unbound, finish() is requested and the checks below still run. After that, a visible
     * voice-over player is hidden first; otherwise annotations get the back press, then
     * section-front back navigation, and the action bar is refreshed.
     */
    @Override
    public void onBackPressed() {

        if (!bound) {
            finish();
        }

        if (voiceOverPlayer != null && voiceOverPlayer.isVisible()) {
            voiceOverPlayer.hide();
        } else if (annotationController == null || !annotationController.onBackPressed()) {
            if (sectionFrontController != null) {
                sectionFrontController.goBack();
            } else {
                finish();
            }
            refreshContent();
        }
    }

    /**
     * Key code 84 opens search only when bound and search is not already active. Every key-up is
     * reported as handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (bound && keyCode == 84 &&
                !navigationController.isSearchActive()) {
            sectionFrontController.openSearch();
        }
        return true;
    }

    /**
     * Uses request code 411, which onActivityResult checks so that a -1 result finishes this
     * activity.
     */
    @Override
    public void showUpgradeDialog(boolean forceUpdate, String releaseNotes) {
        startActivityForResult(UpgradeDialog.createIntent(this, forceUpdate, releaseNotes), 411);
    }

    /**
     * Queues a section refresh for when fragments are ready and starts loading the section list
     * right away.
     */
    @Override
    public void reloadSections() {
        queueSectionRefresh();
        this.loadSectionList();
    }

    /**
     * When offline, only RefreshEndedEvent(false) is posted, with no matching start event.
     */
    final void loadSectionList() {
        if (networkUtil.isNetworkConnected()) {
            getEventBus().post(new RefreshStartedEvent());
            fetchSections(sectionsCallback);
        } else {
            getEventBus().post(new RefreshEndedEvent(false));
        }
    }

    /**
     * If the current section is among the removed ones, navigation goes to the default section,
     * and the loop stops at the first match. The feed is refreshed in every case, including an
     * empty list.
     */
    @Override
    public void onSectionsRemoved(List<Section> updated) {
        Section section;
        Iterator<Section> iter = updated.iterator();
        while (iter.hasNext()) {
            section = iter.next();
            if (navigationController.getCurrentSection().getFeedUri()
                    .equals(section.getFeedUri())) {
                this.sectionFrontController.openSection(Section.getDefaultUri(),
                        ReportFacade$ReferringSource.UNREPORTED);
                break;
            }
        }

        feedController.refresh();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSectionsAdded(List<Section> sections) {
        feedController.refresh();
    }

    /**
     * The sections load goes through the download manager rather than the task runner, with
     * separate failure and completion callbacks.
     */
    public void fetchSectionsWithLoader() {
        new TaskExecutor();
        FeedIndexRequest request = new FeedIndexRequest(taskRunner, getEventBus());
        FeedTask<FeedIndexRequest> sectionsTask = new SectionsLoaderTask(this, request);
        sectionsTask.setFailureCallback(
                new SectionsLoadFailedCallback(this));
        sectionsTask.setCompletionCallback(
                new SectionsLoadFinishedCallback(this));
        downloadManager.enqueue(sectionsTask);
    }

    final void forceNetworkUpdate() {
        FeedTask task =
                new FeedTask<>(new ForceUpdateTask(taskRunner, getEventBus()));

        downloadManager.forceEnqueue(task);
        Log.e(logTag, "forceNetworkUpdate: DOUBLE FORCE!!!!");
    }

    /**
     * Skipped while finishing; otherwise the feedback check waits until the feed controller runs
     * it.
     */
    protected void checkFeedbackAvailability() {
        if (!this.isFinishing()) {
            feedController.runWhenReady(
                    new FeedbackCheckRunnable(this));
        }
    }

    /**
     * Writes nothing and does not call the superclass, so the bundle gets no state from this
     * activity. This fits with onCreate passing null to its superclass.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The loader is given the intent itself, so the widget extras must still be on it when the
     * task loads.
     */
    final FeedTask<FeedIndexResult<FeedIndex>> createFeedTask(Intent intent) {
        FeedIndexResult<FeedIndex> res = new FeedIndexResult<FeedIndex>();
        res.setLoader(
                new WidgetFeedIndexLoader(this, intent));
        return new WidgetFeedTask(this, res);
    }

    /**
     * When offline, a toast is shown instead of opening comments. writeComment below has no such
     * check.
     */
    @Override
    public void openComments(Asset commentAsset, CommentSummary commentSummary) {
        if (networkUtil.isNetworkConnected()) {
            startActivity(CommentsActivity.createIntent(commentAsset, navigationController
                    .getCurrentSection(), commentSummary));
        } else {
            ToastUtil.getInstance().show(2131558777);
        }
    }

    @Override
    public void writeComment(Asset commentAsset, CommentSummary commentSummary) {
        startActivity(
                CommentsActivity.createWriteIntent(commentAsset, navigationController
                        .getCurrentSection(), commentSummary));

    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(1);
    }

    /**
     * Does nothing before onCreate creates navigationController. The action bar update is posted,
     * so it runs after the current message.
     */
    @Override
    public void refreshContent() {
        if (navigationController != null) {
            mainHandler.post(
                    new ActionBarUpdateRunnable(this));
        }
    }

    /**
     * Turns off the drawer indicator and shows the current section's title, when there is one,
     * with the centered logo.
     */
    final void configureToolbar() {
        drawerToggle.setDrawerIndicatorEnabled(false);

        ImageView drawerIconView = (ImageView) findViewById(2131296329);

        if (drawerIconView != null) {
            drawerIconView.setVisibility(8);
        }

        if (navigationController.getCurrentSection() != null) {
            setActionBarTitle(navigationController.getCurrentSection().getTitle());
        }
        setActionBarLogo(true);
    }

    /**
     * Picks one of four icon resources from night mode and whether the screen layout size is 1.
     * setImageResource is called only when that choice differs from drawerIconResId. The icon view
     * is not null-checked here, so the custom view must contain it.
     */
    public void showHomeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        ImageView drawerIconView;

        if (actionBar.getCustomView() == null) {
            actionBar.setCustomView(2130903064);
        }

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        drawerIconView = (ImageView) findViewById(2131296329);

        setActionBarLogo(false);

        int iconResId;
        if (appConfig.isNightMode()) {
            if (appConfig.getScreenLayoutSize() == 1) {
                iconResId = 2130837775;
            } else {
                iconResId = 2130837794;
            }
        } else {
            if (appConfig.getScreenLayoutSize() == 1) {
                iconResId = 2130837774;
            } else {
                iconResId = 2130837793;
            }
        }
        if (drawerIconResId != iconResId) {
            drawerIconView.setImageResource(iconResId);
            drawerIconResId = iconResId;
        }

        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerIconView.setVisibility(0);

        // Going back to the home bar also ends any active search state.
        if (navigationController != null && navigationController.isSearchActive()) {
            navigationController.setSearchActive(false);
        }
    }

    public void showSectionActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        drawerToggle.setDrawerIndicatorEnabled(true);
        if (navigationController.getCurrentSection() != null) {
            setActionBarTitle(navigationController.getCurrentSection().getTitle());
        }
        setActionBarLogo(true);
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the menu can match search
     * mode.
     */
    public void showSearchActionBar() {
        ImageView drawerIconView = (ImageView) findViewById(2131296329);

        drawerToggle.setDrawerIndicatorEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);

        if (drawerIconView != null) {
            drawerIconView.setVisibility(8);
        }
        setActionBarTitle("Search");
        setActionBarLogo(true);
        invalidateOptionsMenu();
    }

    /**
     * When centered, the logo depends on night mode. When not centered, one logo is used in both
     * modes.
     */
    public void setActionBarLogo(boolean centered) {
        if (centered) {
            if (appConfig.isNightMode()) {
                getSupportActionBar().setLogo(
                        getResources().getDrawable(2130837855));
            } else {
                getSupportActionBar().setLogo(
                        getResources().getDrawable(2130837852));
            }
        } else {
            getSupportActionBar().setLogo(
                    getResources().getDrawable(2130837865));
        }
    }

    /**
     * If TTS is known to be available, the runnable runs at once. Otherwise the runnable is stored
     * and a CHECK_TTS_DATA activity is started with code 40923, and onActivityResult decides
     * whether to run it.
     */
    @Override
    public void ensureTtsAvailable(Runnable runnable) {
        if (AppConfig.getInstance().isTtsAvailable()) {
            runnable.run();

        } else {
            Intent checkTTSIntent = new Intent();
            checkTTSIntent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
            startActivityForResult(checkTTSIntent, 40923);
            pendingRunnable = runnable;
        }
    }

    public void showInstallTtsDialog() {
        showMessageDialog(2131558708, 2131558707, 2131558706,
                "dialogInstallTTS");
    }

    @Override
    public SectionFrontController getSectionFrontController() {
        return sectionFrontController;
    }


    /**
     * Commits with commitAllowingStateLoss, so this path can show a dialog after state has been
     * saved. showConfirmDialog and showFontSizeDialog use show() instead.
     */
    @Override
    public void showMessageDialog(int msgResId, int titleResId, int okBtnResId, String genericTag) {
        MessageDialog messageDialog = MessageDialog.newMessageInstance(msgResId, titleResId,
                okBtnResId, genericTag);
        getSupportFragmentManager().beginTransaction().add(messageDialog, genericTag)
                .commitAllowingStateLoss();
    }

    /**
     * Posts each queued runnable to mainHandler in the order it was added and empties the list.
     * The runnables run after this method returns, not inline.
     */
    private void runPendingRunnables() {
        while (pendingRunnables.size() > 0) {
            Runnable pendingRunnable = pendingRunnables.remove(0);
            mainHandler.post(pendingRunnable);
        }
    }

    @Override
    public void showBanner(String bannerUrl) {
        feedController.update(bannerUrl);
    }

    /**
     * Navigation is marked resumed before the queue is drained, and fragment visibility is
     * restored afterwards.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigationController.setResumed(true);
        runPendingRunnables();
        updateFragmentVisibility();
    }

    /**
     * When fragments can be committed, the runnable goes to runOnUiThread. Otherwise it waits in
     * pendingRunnables until onResumeFragments, and it is dropped if onPause comes first.
     */
    public void runWhenFragmentsReady(Runnable runnable) {
        if (navigationController.canCommitFragments()) {
            runOnUiThread(runnable);
        } else {
            pendingRunnables.add(runnable);
        }
    }

    @Override
    public void showFontSizeDialog(float currentFontSize) {
        MessageDialog.newFontSizeInstance(currentFontSize, "dialogFontSize")
                .show(getSupportFragmentManager(), "dialogFontSize");
    }

    @Override
    public void onFontSizeSelected(float size) {
        sectionFrontController.setTextSize(size);
    }

    /**
     * Tags not listed here are ignored, unlike positive clicks, which pass unknown tags to
     * dialogHandler.
     */
    @Override
    public void onDialogNegativeClick(String genericTag) {
        if (genericTag.equals("dialogLogin")) {
            loginManager.cancelLogin();
        } else if (genericTag.equals("bna_subscribe_prompt")) {
            appConfig.setBnaPromptShown();
        } else if (genericTag.equals("brazil_prompt")) {
            appConfig.setBrazilPromptShown();
        }

    }

    @Override
    public SectionFrontModel getSectionFrontModel() {
        return this.sectionFrontController.getModel();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return taskRunner;
    }

    @Override
    public AccessLevel getAccessLevel() {
        return accessManager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(2131689478, menu);
        return super.onCreateOptionsMenu(menu);
    }

    final void queueSectionRefresh() {
        runWhenFragmentsReady(
                new SectionRefreshRunnable(this));
    }

    final void showBnaSubscribePrompt() {
        showConfirmDialog(2131558535, 2131558534,
                2131559043, 2131558780, "bna_subscribe_prompt");
    }

    /**
     * Group 0 holds sections and group 1 holds blogs, in the order setupExpandableList adds them.
     * A blog with no cached feed URI cannot open offline: a toast is shown and the method returns
     * before closeDrawers, so the drawer stays open.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View view,
                                int groupPosition, int childPosition, long id) {
        String sectionUri = null;
        ListItem child;
        String childTag = null;
        if (groupPosition == 0) {
            child = DrawerItems.sectionItems.get(childPosition);
            if (child instanceof SectionItem) {
                sectionUri = ((SectionItem) child).getSection().getFeedUri();
            }
        } else if (groupPosition == 1) {
            child = DrawerItems.blogItems.get(childPosition);
            if (child instanceof BlogItem) {
                childTag = ((BlogItem) child).getBlog().getCachedFeedUri();
                sectionUri = ((BlogItem) child).getBlog().feedUri;
            }
            if (childTag == null && !networkUtil.isNetworkConnected()) {
                ToastUtil.getInstance().show(2131558777);
                return true;
            }
        }
        // A section is selected only for a non-blank URI with a loaded feed index. Children that
        // are not section or blog items leave sectionUri null, and the drawer just closes.
        if (sectionUri != null && sectionUri.trim().length() > 0
                && navigationController.getFeedIndex() != null) {
            sectionFrontController.selectSection(sectionUri);
            voiceOverController.onSectionChanged();
        }
        drawerLayout.closeDrawers();
        return true;
    }

    /**
     * The group titles are the keys of the child-title map, and their order must match the group
     * indices that onChildClick checks.
     */
    private void setupExpandableList() {
        ArrayList<String> groupList = new ArrayList<>();
        groupList.add("SECTIONS");
        groupList.add("BLOGS");

        HashMap childList = new HashMap<>();
        childList.put(groupList.get(0), DrawerItems.sectionTitles);
        childList.put(groupList.get(1), DrawerItems.blogTitles);
        drawerListView =
                (ExpandableListView) findViewById(2131296518);
        drawerAdapter = new DrawerAdapter(this, groupList, childList, this.sectionController);

        drawerListView.setAdapter(drawerAdapter);
        drawerListView.setOnChildClickListener(this);
    }

    /**
     * Applies the night-mode scrim and navigation bar darkness once at creation; refreshTheme
     * applies them again when night mode changes.
     */
    private void setupDrawer() {
        setupExpandableList();

        this.drawerLayout =
                (DrawerLayout) findViewById(2131296507);

        if (appConfig.isNightMode()) {
            this.drawerLayout
                    .setScrimColor(getResources().getColor(2131230797));
        } else {
            this.drawerLayout
                    .setScrimColor(getResources().getColor(2131230796));
        }
        ((ExtraStatesRelativeLayout) this.drawerLayout
                .findViewById(2131296514)).setDark(
                AppConfig.getInstance(this).isNightMode());

        // The same string resource is used for both the open and close drawer descriptions.
        drawerToggle = new MainDrawerToggle(
                this,
                this,
                drawerLayout,
                2130837727,
                2131558472,
                2131558472);

        this.drawerLayout.setDrawerListener(drawerToggle);

        ((RelativeLayout) findViewById(2131296514))
                .setOnClickListener(new NavigationBarClickListener(this));

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeButtonEnabled(true);
    }

    /**
     * Hides the navigation bar while an article is visible; otherwise shows it with the night-mode
     * styling. Both drawer groups are expanded on every call.
     */
    private void updateNavigationLayout(final View view) {
        ExtraStatesRelativeLayout navbar =
                (ExtraStatesRelativeLayout) view
                        .findViewById(2131296514);
        if (navigationController.isArticleVisible()) {
            navbar.setVisibility(View.GONE);
        } else {
            navbar.setVisibility(View.VISIBLE);
            navbar.setDark(appConfig.isNightMode());
        }
        drawerListView.expandGroup(0);
        drawerListView.expandGroup(1);
        navbar.invalidate();
    }

    /**
     * drawerToggle is null only if setupDrawer has not run. syncState after creation makes the
     * indicator match the drawer's open or closed state.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (this.drawerToggle != null) {
            this.drawerToggle.syncState();
        }
    }

    /**
     * Called from onResume when night mode has changed. It sets the scrim and dark flags again and
     * notifies the drawer adapter so its rows redraw in the new theme.
     */
    private void refreshTheme() {
        boolean nightMode = appConfig.isNightMode();
        if (nightMode) {
            this.drawerLayout
                    .setScrimColor(getResources().getColor(2131230797));
        } else {
            this.drawerLayout
                    .setScrimColor(getResources().getColor(2131230796));
        }
        ((ExtraStatesRelativeLayout) this.drawerLayout
                .findViewById(2131296514)).setDark(nightMode);

        ((ExtraStatesExpandableListView) findViewById(2131296518)).setDark(nightMode);
        drawerLayout.invalidate();
        ((BaseAdapter) drawerListView.getAdapter())
                .notifyDataSetChanged();

    }
}
