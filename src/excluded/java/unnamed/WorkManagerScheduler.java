/*
 * Reacts to lifecycle callbacks for one SDK instance by passing the context, instance id and
 * logger to WorkManagerUtilsKt, holding the context only weakly. onStop and onRelease do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.utils.WorkManagerUtilsKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WorkManagerScheduler implements LifecycleMonitor.Callback {
    public final String sdkInstanceId;
    public final InternalLogger internalLogger;

    /** Held weakly so that the scheduler does not keep the context alive. */
    public final Reference<Context> contextRef;

    public WorkManagerScheduler(Context context, String sdkInstanceId, InternalLogger internalLogger) {
        this.sdkInstanceId = sdkInstanceId;
        this.internalLogger = internalLogger;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void schedule() {
        // Once the context has been garbage collected, the call silently does nothing.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Also skipped when WorkManager has not been initialized; nothing is deferred or retried
        // for later.
        if (!WorkManager.isInitialized()) {
            return;
        }
        WorkManagerUtilsKt.a(context, sdkInstanceId, internalLogger);
    }

    @Override
    public void cancel() {
        // Same two guards as schedule, so a cancel after the context is collected or before
        // WorkManager is set up is a no-op.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (!WorkManager.isInitialized()) {
            return;
        }
        WorkManagerUtilsKt.b(context, sdkInstanceId, internalLogger);
    }

    @Override
    public void onStop() {
        //do nothing
    }

    @Override
    public void onRelease() {
        //do nothing
    }
}
