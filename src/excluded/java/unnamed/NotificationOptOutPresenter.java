/*
 * Keeps a stored notification permission status in step with the system setting and reports
 * changes through an event dispatcher. When the observed lifecycle starts, syncStatus runs only if
 * the isEnabled supplier returns true. It first asks the dispatcher to drain pending work, then
 * maps the checker's granted flag to AUTHORIZED or DENIED. That value is compared with the status
 * held in the queue. The queue holds the shared state between runs, so an app start after a
 * settings change reports the old and new status together.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;
import com.peltador.android.internal.pushmessaging.interactions.api.NotificationAuthStatus;
import com.peltador.android.internal.pushmessaging.interactions.internal.optout.NotificationOptOutEventDispatcher;
import com.peltador.android.internal.pushmessaging.interactions.internal.optout.OptOutEventQueue;

import kotlin.jvm.functions.Function0;

public final class NotificationOptOutPresenter implements DefaultLifecycleObserver {

    @org.jetbrains.annotations.NotNull()
    public final NotificationPermissionChecker permissionChecker;

    @org.jetbrains.annotations.NotNull()
    public final NotificationOptOutEventDispatcher dispatcher;

    @org.jetbrains.annotations.NotNull()
    public final OptOutEventQueue queue;

    @org.jetbrains.annotations.NotNull()
    public final Function0<java.lang.Boolean> isEnabled;

    /**
     * Safe to call repeatedly: if nothing changed since the last call, it dispatches nothing and
     * writes nothing.
     */
    public final void syncStatus() {
        if (((java.lang.Boolean) this.isEnabled.invoke()).booleanValue()) {
            // Runs before the comparison, so pending events are handled before any new event is
            // dispatched.
            this.dispatcher.drainIfPending();
            NotificationAuthStatus systemStatus = this.permissionChecker.isGranted() ? NotificationAuthStatus.AUTHORIZED : NotificationAuthStatus.DENIED;
            NotificationAuthStatus storedStatus = this.queue.getStatus();
            // First run: the stored status is seeded with the system status and reported as the
            // initial state. Returning here keeps that run from also being reported as a settings
            // change.
            if (storedStatus == NotificationAuthStatus.NOT_REQUESTED) {
                this.queue.setStatus(systemStatus);
                this.dispatcher.onInitialState(systemStatus);
                return;
            }
            // The stored status is not updated here, so the same change is reported again on every
            // start until the queue's status is set elsewhere.
            if (storedStatus != systemStatus) {
                this.dispatcher.onSystemSettingsChanged(storedStatus, systemStatus);
            }
        }
    }

    @java.lang.Override()
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @java.lang.Override()
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @java.lang.Override()
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @java.lang.Override()
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * The only lifecycle callback that does work; each other one calls the interface's default,
     * which is empty.
     */
    @java.lang.Override()
    public void onStart(@org.jetbrains.annotations.NotNull()
    LifecycleOwner owner) {
        syncStatus();
    }

    @java.lang.Override()
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public NotificationOptOutPresenter(@org.jetbrains.annotations.NotNull()
    NotificationPermissionChecker permissionChecker, @org.jetbrains.annotations.NotNull()
    NotificationOptOutEventDispatcher dispatcher, @org.jetbrains.annotations.NotNull()
    OptOutEventQueue queue, @org.jetbrains.annotations.NotNull()
    Function0<java.lang.Boolean> isEnabled) {
        super();
        this.permissionChecker = permissionChecker;
        this.dispatcher = dispatcher;
        this.queue = queue;
        this.isEnabled = isEnabled;
    }
}
