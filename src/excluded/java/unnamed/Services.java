/*
 * Process-wide registry of service objects. Class initialization runs the static block, whose
 * constructor call builds every service once and stores each in a final field; the static getters
 * then read those fields off INSTANCE. Nothing is created lazily, so the first use of the class
 * pays for building all thirty objects, in constructor order. Each of the thirty fields has
 * exactly one matching static getter, and that getter returns the stored reference without
 * creating anything.
 */
package unnamed;

import androidx.compose.animation.core.Animations;

import com.peltador.android.utils.NetworkStatus;

import android.os.Build;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class Services {
    /**
     * Assigned once, during class initialization. If the constructor throws there, the first use
     * of the class fails with ExceptionInInitializerError, and later uses fail with
     * NoClassDefFoundError.
     */
    public static final Services INSTANCE;

    public final Animations animations;
    public final Auth auth;
    public final Billing billing;
    public final Clock clock;
    public final ConsentStore consentStore;
    public final CookieStore cookieStore;
    public final CrashReporter crashReporter;
    public final DeepLinks deepLinks;
    public final DownloadManager downloadManager;
    public final FeatureFlags featureFlags;
    public final FileStore fileStore;
    public final HttpCache httpCache;
    public final ImageLoader imageLoader;
    public final Logger logger;
    public final Notifications notifications;
    public final Paywall paywall;
    public final Permissions permissions;
    public final Preferences preferences;
    public final RemoteConfig remoteConfig;
    public final Scheduler scheduler;
    public final SessionStore sessionStore;
    public final Subscriptions subscriptions;
    public final SystemInfo systemInfo;
    public final Tracking tracking;
    public final UserSettings userSettings;

    public final com.google.android.gms.internal.ads.n3 adsSdk;
    public final Analytics analytics;
    public final DispatcherHolder dispatcherHolder;
    public final NetworkStatus networkMonitor;
    public final VolumeController eventBus;

    static {
        // Service constructors must not call the static getters. While this block runs, INSTANCE
        // is still null on the initializing thread, so such a call would throw
        // NullPointerException.
        Services services = new Services();
        INSTANCE = services;
    }

    /**
     * Builds all thirty objects into locals first and only then assigns the final fields, so a
     * throwing constructor leaves no field set. The constructor is public, and another Services
     * would hold its own separate set of services, but the static getters only ever read INSTANCE.
     */
    public Services() {
        ConsentStore consentStore = new ConsentStore();
        CookieStore cookieStore = new CookieStore();
        SessionStore sessionStore = new SessionStore();
        DispatcherHolder dispatcherHolder = new DispatcherHolder();
        com.google.android.gms.internal.ads.n3 adsSdk = new com.google.android.gms.internal.ads.n3();
        // The local is typed LegacySystemInfo, so Api30SystemInfo must be a subtype of it. SDK 30
        // and above gets Api30SystemInfo, lower levels get LegacySystemInfo, and the field exposes
        // either one only as SystemInfo.
        LegacySystemInfo systemInfo = Build.VERSION.SDK_INT >= 30 ? new Api30SystemInfo() : new LegacySystemInfo();
        HttpCache httpCache = new HttpCache();
        NetworkStatus networkMonitor = new NetworkStatus();
        VolumeController eventBus = new VolumeController();
        Analytics analytics = new Analytics();
        // The only member not created here: DefaultClock.getInstance returns the Play services
        // library's shared clock, so this field refers to that same instance.
        Clock clock = DefaultClock.getInstance();
        RemoteConfig remoteConfig = new RemoteConfig();
        Preferences preferences = new Preferences();
        ImageLoader imageLoader = new ImageLoader();
        Logger logger = new Logger();
        FeatureFlags featureFlags = new FeatureFlags();
        UserSettings userSettings = new UserSettings();
        DownloadManager downloadManager = new DownloadManager();
        Scheduler scheduler = new Scheduler();
        FileStore fileStore = new FileStore();
        Animations animations = new Animations();
        Auth auth = new Auth();
        Paywall paywall = new Paywall();
        Subscriptions subscriptions = new Subscriptions();
        // Held as BillingImpl in this local, but stored in and returned as the Billing type.
        BillingImpl billing = new BillingImpl();
        CrashReporter crashReporter = new CrashReporter();
        Notifications notifications = new Notifications();
        DeepLinks deepLinks = new DeepLinks();
        Tracking tracking = new Tracking();
        Permissions permissions = new Permissions();

        this.consentStore = consentStore;
        this.cookieStore = cookieStore;
        this.sessionStore = sessionStore;
        this.dispatcherHolder = dispatcherHolder;
        this.adsSdk = adsSdk;
        this.systemInfo = systemInfo;
        this.httpCache = httpCache;
        this.networkMonitor = networkMonitor;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.clock = clock;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.imageLoader = imageLoader;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.userSettings = userSettings;
        this.downloadManager = downloadManager;
        this.fileStore = fileStore;
        this.scheduler = scheduler;
        this.animations = animations;
        this.auth = auth;
        this.paywall = paywall;
        this.subscriptions = subscriptions;
        this.billing = billing;
        this.crashReporter = crashReporter;
        this.notifications = notifications;
        this.deepLinks = deepLinks;
        this.tracking = tracking;
        this.permissions = permissions;
    }

    /**
     * The static getters read INSTANCE rather than this, and calling one triggers class
     * initialization if it hasn't happened yet.
     */
    public static Paywall getPaywall() {
        return INSTANCE.paywall;
    }

    public static Subscriptions getSubscriptions() {
        return INSTANCE.subscriptions;
    }

    public static Billing getBilling() {
        return INSTANCE.billing;
    }

    public static Notifications getNotifications() {
        return INSTANCE.notifications;
    }

    public static DeepLinks getDeepLinks() {
        return INSTANCE.deepLinks;
    }

    public static Tracking getTracking() {
        return INSTANCE.tracking;
    }

    public static Permissions getPermissions() {
        return INSTANCE.permissions;
    }

    public static ConsentStore getConsentStore() {
        return INSTANCE.consentStore;
    }

    public static CookieStore getCookieStore() {
        return INSTANCE.cookieStore;
    }

    public static SessionStore getSessionStore() {
        return INSTANCE.sessionStore;
    }

    public static DispatcherHolder getDispatcherHolder() {
        return INSTANCE.dispatcherHolder;
    }

    public static com.google.android.gms.internal.ads.n3 getAdsSdk() {
        return INSTANCE.adsSdk;
    }

    public static SystemInfo getSystemInfo() {
        return INSTANCE.systemInfo;
    }

    public static HttpCache getHttpCache() {
        return INSTANCE.httpCache;
    }

    public static NetworkStatus getNetworkMonitor() {
        return INSTANCE.networkMonitor;
    }

    public static VolumeController getEventBus() {
        return INSTANCE.eventBus;
    }

    public static Analytics getAnalytics() {
        return INSTANCE.analytics;
    }

    public static Clock getClock() {
        return INSTANCE.clock;
    }

    public static RemoteConfig getRemoteConfig() {
        return INSTANCE.remoteConfig;
    }

    public static Preferences getPreferences() {
        return INSTANCE.preferences;
    }

    public static ImageLoader getImageLoader() {
        return INSTANCE.imageLoader;
    }

    public static Logger getLogger() {
        return INSTANCE.logger;
    }

    public static FeatureFlags getFeatureFlags() {
        return INSTANCE.featureFlags;
    }

    public static UserSettings getUserSettings() {
        return INSTANCE.userSettings;
    }

    public static DownloadManager getDownloadManager() {
        return INSTANCE.downloadManager;
    }

    public static Scheduler getScheduler() {
        return INSTANCE.scheduler;
    }

    public static FileStore getFileStore() {
        return INSTANCE.fileStore;
    }

    public static CrashReporter getCrashReporter() {
        return INSTANCE.crashReporter;
    }

    public static Animations getAnimations() {
        return INSTANCE.animations;
    }

    public static Auth getAuth() {
        return INSTANCE.auth;
    }
}
