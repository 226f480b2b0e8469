package com.peltador.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.LocaleWrapper;
import unnamed.MainActivityNavigator;
import unnamed.MediaLifecycleObserver;
import unnamed.Stamper;

/**
 * Root of the app's activities: the AppCompat activity that the generated Hilt bases and the
 * plain screens extend.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    // The members BaseActivityInjector sets for every screen on this base (the Hilt screens inject
    // them before onCreate returns from super).
    public CompositeDisposable compositeDisposable;

    public LocaleWrapper localeUtils;

    public MainActivityNavigator mainActivityNavigator;

    public MediaLifecycleObserver mediaLifecycleObserver;

    public ScreenshotTracker screenshotTracker;

    public SnackbarUtil snackbarUtil;

    public Stamper stamper;

    /** Once the members are set, the inline media follows this screen's lifecycle. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mediaLifecycleObserver != null) {
            getLifecycle().addObserver(mediaLifecycleObserver);
        }
    }
}
