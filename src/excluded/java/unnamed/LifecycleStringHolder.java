/*
 * Registers itself with the process lifecycle as soon as it is built and tracks two pieces of
 * state: a paused flag, set by onPause and cleared by onResume, and the intent extras of the last
 * activity seen by onActivityResumed. getString returns whatever the provider function yields,
 * cast to String, on every call. The remaining callbacks only defer to the default interface
 * implementations.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleStringHolder implements DefaultLifecycleObserver, RumSessionProvider {
    /**
     * Null until an activity resumes, and it can stay null afterwards when that activity's intent
     * carries no extras.
     */
    public Bundle intentExtras;
    /**
     * Starts false and follows the process-wide lifecycle this object observes, not the state of
     * any single activity.
     */
    public boolean paused;
    public final Function0 provider;

    public LifecycleStringHolder(Function0 provider) {
        this.provider = provider;
        // Registration happens in the constructor, so the observer is live as soon as the object
        // exists, with no separate start call.
        ProcessLifecycleOwner.i.a().getLifecycle().a(this);
    }

    @Override
    public String getString() {
        // A result that is not a String throws ClassCastException; a null result is returned as
        // null.
        return (String) this.provider.invoke();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RumSessionProvider.super.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RumSessionProvider.super.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        RumSessionProvider.super.onActivityPaused(activity);
    }

    // Keeps the extras of the most recently resumed activity.
    @Override
    public void onActivityResumed(Activity activity) {
        this.intentExtras = activity.getIntent().getExtras();
        RumSessionProvider.super.onActivityStarted(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        RumSessionProvider.super.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        RumSessionProvider.super.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        RumSessionProvider.super.onActivityStopped(activity);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        this.paused = true;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        this.paused = false;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
