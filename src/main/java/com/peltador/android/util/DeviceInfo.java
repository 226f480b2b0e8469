package com.peltador.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.InputDevice;

/**
 * Screen and device facts read from the application context. {@link #getInstance(Context)} (or
 * {@link #init(Context)}) must run once before {@link #getInstance()}.
 */
public final class DeviceInfo {

    private static final int TABLET_MIN_WIDTH_DP = 600;

    private static DeviceInfo instance;

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceInfo init(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static DeviceInfo getInstance(Context context) {
        return init(context);
    }

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DeviceInfo.init(Context) has not run");
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    private Configuration configuration() {
        return context.getResources().getConfiguration();
    }

    /** Width in pixels in the current orientation. */
    public int getWidth() {
        return metrics().widthPixels;
    }

    /** Height in pixels in the current orientation. */
    public int getHeight() {
        return metrics().heightPixels;
    }

    public int getScreenWidth() {
        return getWidth();
    }

    public int getScreenHeight() {
        return getHeight();
    }

    public boolean isTablet() {
        return configuration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public boolean isPhone() {
        return !isTablet();
    }

    public boolean isLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPortrait() {
        return configuration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean canVibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator != null && vibrator.hasVibrator();
    }

    /** Annotating saved articles needs a stylus. */
    public boolean supportsAnnotations() {
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && device.supportsSource(InputDevice.SOURCE_STYLUS)) {
                return true;
            }
        }
        return false;
    }

    /** Daily news pushes come through Google's push service, which Amazon devices lack. */
    public boolean isDrnUnsupported() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id this device is registered under: its Android id. */
    public String getDeviceId() {
        return getAndroidId();
    }

    /** A release build, as opposed to a debuggable development or QA build. */
    public boolean isRetail() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Expanded (big-style) notifications came with Jelly Bean. */
    public boolean supportsRichNotifications() {
        return isJellyBeanOrLater();
    }

    /** Network (cloud) speech synthesis came with API 15. */
    public boolean isVoiceoverCloudUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }
}
