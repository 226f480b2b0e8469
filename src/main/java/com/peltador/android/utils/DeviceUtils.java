package com.peltador.android.utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Facts about the device and its screen. Sizes without a context are computed with the system
 * display metrics.
 */
public final class DeviceUtils {

    /** The smallest screen width, in dp, from which a device counts as a tablet. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private static final String ORIENTATION_PORTRAIT = "portrait";
    private static final String ORIENTATION_LANDSCAPE = "landscape";
    private static final String DEVICE_TYPE_PHONE = "phone";
    private static final String DEVICE_TYPE_TABLET = "tablet";

    /**
     * An instance answers the same facts for callers that are handed a DeviceUtils (as the home's
     * hybrid block height calculator is): the OS version, the device's name and its screen's height
     * multiplier.
     */
    public DeviceUtils() {
    }

    /** The device's Android SDK version. */
    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The device's model name, as the remote config lists devices. */
    public String deviceName() {
        return Build.MODEL;
    }

    /** The activity's screen density as a whole multiplier of the baseline density (1 at mdpi, 3 at xxhdpi). */
    public int heightMultiplier(Activity activity) {
        return Math.max(1, Math.round(activity.getResources().getDisplayMetrics().density));
    }

    private static DisplayMetrics systemMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * systemMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** Converts a size in dp to whole pixels, as a pixel size (never 0 for a positive size). */
    public static int toPixelSize(float dp) {
        int pixels = Math.round(toPixels(dp));
        return pixels == 0 && dp > 0 ? 1 : pixels;
    }

    /** Converts a size in dp to pixels. */
    public static float toPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, systemMetrics());
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isTablet(Configuration configuration) {
        return configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isTablet(Context context) {
        return isTablet(context.getResources().getConfiguration());
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    /**
     * Whether the user panels are offered on this device: on phones only.
     */
    public static boolean isSupported(Context context) {
        return isPhone(context);
    }

    /**
     * The device's Android id, as TabletChecker reads it.
     */
    public static String getDeviceId(Context context) {
        return unnamed.TabletChecker.getDeviceId(context);
    }

    public static String getDeviceType(Context context) {
        return isTablet(context) ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE;
    }

    public static boolean isTvScreen(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen width in pixels. */
    public static float screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /** The screen width in dp. */
    public static int screenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    /** The screen size in pixels, as "width x height", e.g. "1080x1920". */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The density bucket of the screen ("mdpi" ... "xxxhdpi"), as the icon folders are named. */
    public static String getIconResolution(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    public static String getIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }

    /** One of {@link Configuration#ORIENTATION_PORTRAIT} and {@link Configuration#ORIENTATION_LANDSCAPE}. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * The orientation as an ad unit's orientation mask names it: 1 in portrait, 2 in landscape (a
     * unit for both has mask 3).
     */
    public static int orientationFlag(Context context) {
        return isLandscape(context) ? 2 : 1;
    }

    public static boolean isPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTabletAndLandscape(Context context) {
        return isTablet(context) && isLandscape(context);
    }

    public static boolean isTabletLandscape(Context context) {
        return isTabletAndLandscape(context);
    }

    /** "landscape" or "portrait". */
    public static String getOrientationName(Context context) {
        return isLandscape(context) ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
    }

    public static String getDeviceOrientation(Context context) {
        return getOrientationName(context);
    }

    private static int dimensionOfAndroid(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return dimensionOfAndroid(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimensionOfAndroid(context, "navigation_bar_height");
    }

    public static int getActionBarHeight(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            return attributes.getDimensionPixelSize(0, 0);
        } finally {
            attributes.recycle();
        }
    }

    /** Whether the device can show a video in a VR viewer: the viewer follows the head through the gyroscope. */
    public static boolean supportsVrMode(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    }

    /** Activity scene transitions exist from Lollipop on. */
    public static boolean supportsSceneTransitions(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the app runs as a beta build: the beta flag of the app's settings. */
    public static boolean isBetaBuild(Context context) {
        return com.peltador.android.AppConfig.getInstance(context).isBetaEnabled();
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version name, as {@link #getAppVersion(Context)} gives it. */
    public static String appVersion(Context context) {
        return getAppVersion(context);
    }

    /** The window's size in pixels in the current orientation: width (x) and height (y). */
    public static android.graphics.Point viewportSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new android.graphics.Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The app's build type: "debug" for a debuggable build, else "release". */
    public static String getBuildType(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    /** The app's version code, or 0 when it cannot be read. */
    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0L : info.getLongVersionCode();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The maker and model, e.g. "Google Pixel 8"; the model alone when it already names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
