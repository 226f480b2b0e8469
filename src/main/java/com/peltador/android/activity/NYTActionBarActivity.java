/*
 * Base for AppCompat screens. It ties each lifecycle step to the analytics session, page tracking
 * and session counters, owns an EventBus that is registered from onCreate to onDestroy, and styles
 * the support action bar. configureActionBar relies on activityHelper and appConfig, which are set
 * in onCreate, so subclasses must call super.onCreate before using it. On each resume and
 * configuration change it reaches into the action bar by reflection to switch embedded tabs off,
 * logging instead of throwing when the expected internals are absent.
 */
package com.peltador.android.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.events.EventBus;
import com.peltador.android.util.PageTracker;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.SessionTracker;
import com.peltador.android.util.TypefaceSpan2;
import unnamed.ThemeManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class NYTActionBarActivity extends AppCompatActivity {

    private static final String TAG = NYTActionBarActivity.class.getSimpleName();

    protected ThemeManager activityHelper;
    private AppConfig appConfig;

    private EventBus lifecycleHelper;

    /**
     * Hook called once from onCreate so subclasses can supply their own bus; the result is
     * registered at once and unregistered in onDestroy.
     */
    protected EventBus createLifecycleHelper() {
        return new EventBus();
    }

    /**
     * Returns null until onCreate has run.
     */
    public EventBus getLifecycleHelper() {
        return lifecycleHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFacade.getInstance().beginSessionWithoutWidgets();
        PageTracker.getInstance().onActivityCreated();
        lifecycleHelper = createLifecycleHelper();
        lifecycleHelper.register();
        activityHelper = new ThemeManager();

        appConfig = AppConfig.getInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleHelper.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReportFacade.getInstance().beginSession();
        PageTracker.getInstance().onActivityResumed();
        // Reapplied on every resume because the action bar may have been rebuilt while paused;
        // configuration changes repeat it below.
        setEmbeddedTabsEnabled(false);

        SessionTracker.activityResumed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setEmbeddedTabsEnabled(false);
    }

    @Override
    protected void onPause() {
        // The analytics session and page tracker stop before super.onPause, and SessionTracker is
        // told after it, mirroring onResume, where all three follow super.
        ReportFacade.getInstance().endSession();
        PageTracker.getInstance().onActivityPaused();
        super.onPause();

        SessionTracker.activityPaused();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    public void setActionBarTitle(String title) {
        SpannableString s = new SpannableString(title);
        // The span covers the whole title, from 0 to its length; an empty title yields a
        // zero-length span.
        s.setSpan(new TypefaceSpan2(getString(R.string.font_helvetica_light_path)), 0, s
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Update the action bar title with the TypefaceSpan instance
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(s);
    }

    /**
     * Configures and styles the action bar.
     *
     * @param currentSubSection Title shown in the action bar.
     */
    public void configureActionBar(String currentSubSection) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        setActionBarTitle(currentSubSection);
        activityHelper.setupSubActivity(this, true);

        // set styled logo
        if (appConfig.isDefaultLogoEnabled()) {
            actionBar.setLogo(getResources().getDrawable(R.drawable.logo_default));
        } else {
            actionBar.setLogo(getResources().getDrawable(R.drawable.logo_trans));
        }
    }

    /**
     * Finds the object inside the support action bar that holds the tab state and calls its hidden
     * setHasEmbeddedTabs method; every failure is logged rather than thrown.
     */
    private void setEmbeddedTabsEnabled(boolean enabled) {
        Object obj = null;
        Class<?> TabClass = null;
        try {
            obj = getSupportActionBar();
            TabClass = obj.getClass();
            // Skips up to two wrapper classes, matched by exact name, so TabClass reaches the
            // class that declares mActionBar.
            if ("android.support.v7.app.ActionBarImplJBMR2".equals(TabClass.getName())) {
                TabClass = TabClass.getSuperclass();
            }
            if ("android.support.v7.app.ActionBarImplJB".equals(TabClass.getName())) {
                TabClass = TabClass.getSuperclass();
            }
            Field field = TabClass.getDeclaredField("mActionBar");
            field.setAccessible(true);
            obj = field.get(obj);
            TabClass = obj.getClass();
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (Exception e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
            return;
        }
        try {
            // getDeclaredMethod finds only methods declared on this exact class, not inherited
            // ones, so a match depends on the class resolved above.
            Method method = TabClass.getDeclaredMethod("setHasEmbeddedTabs", boolean.class);
            method.setAccessible(true);
            method.invoke(obj, enabled);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        } catch (Exception e) {
            Log.e(TAG, "Error disabling actionbar embedded", e);
        }
    }
}
