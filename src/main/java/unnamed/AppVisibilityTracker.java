/*
 * Tracks an Android lifecycle as two read-only boolean StateFlows: started follows onStart and
 * onStop, and resumed follows onResume and onPause. onStart also stores the current process id in
 * the default SharedPreferences under last_process_id, overwriting it on each start. onCreate and
 * onDestroy only forward to the interface defaults.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppVisibilityTracker implements DefaultLifecycleObserver {
    public static final int VERSION = 8;
    public final Context context;

    public final MutableStateFlow<Boolean> mutableResumed;

    public final MutableStateFlow<Boolean> mutableStarted;

    public final StateFlow<Boolean> resumed;

    public final StateFlow<Boolean> started;

    public AppVisibilityTracker(Context Context) {
        this.context = Context;
        // resumed starts true and started starts false, so before any callback the tracker reads
        // as resumed but not started.
        this.mutableResumed = StateFlowKt.MutableStateFlow(true);
        this.resumed = FlowKt.asStateFlow(this.mutableResumed);
        this.mutableStarted = StateFlowKt.MutableStateFlow(false);
        this.started = FlowKt.asStateFlow(this.mutableStarted);
    }

    public final StateFlow<Boolean> getStarted() {
        return this.started;
    }

    public final StateFlow<Boolean> getResumed() {
        return this.resumed;
    }

    @Override
    public void onCreate(LifecycleOwner LifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(LifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner LifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(LifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner LifecycleOwner) {
        // Pause and resume only toggle the resumed flow; onStop clears started.
        this.mutableResumed.setValue(false);
    }

    @Override
    public void onResume(LifecycleOwner LifecycleOwner) {
        this.mutableResumed.setValue(true);
    }

    @Override
    public void onStart(LifecycleOwner LifecycleOwner) {
        this.mutableStarted.setValue(true);
        int myPid = android.os.Process.myPid();
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("last_process_id", myPid);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so onStart does not wait for storage.
        edit.apply();
    }

    @Override
    public void onStop(LifecycleOwner LifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(LifecycleOwner);
        this.mutableStarted.setValue(false);
    }
}
