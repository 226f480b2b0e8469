/*
 * Builds a session [Sender] from three cooperating parts: a shared key-value store (the factory's
 * "session" store unless one is passed in), a preferences-backed local index and a
 * [SessionManager]. All three share one supervisor scope. On construction two coroutines start:
 * one refreshes the manager whenever the store reports a change, and one initializes the manager
 * and then releases a latch. session() waits on that latch for up to two seconds when called off
 * the main thread, then asks the manager. A process lifecycle observer flushes the manager when
 * the app stops, and cleanUp flushes, unregisters that observer and cancels the scope.
 */
package com.peltador.android.eventtracker.session

import androidx.lifecycle.DefaultLifecycleObserver

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.migration.SessionMigration
import com.squareup.moshi.Moshi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.CrossAppKeyValueStoreFactory
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger
import unnamed.RegiClient
import unnamed.Sender
import unnamed.SessionAdapter

/**
 * A [Sender] that shares a session across apps through the shared "session" store
 * and keeps a local session index in the default shared preferences.
 *
 * @param context The app context; its package name identifies this app in the shared store.
 * @param sessionTimeout Passed to the [SessionManager] as the session timeout.
 * @param ioDispatcher Coroutine dispatcher for background work. Defaults to [Dispatchers.IO].
 */
class CrossAppSessionProvider(
    private val context: Context,
    private val sessionTimeout: Long,
    regiClient: RegiClient = CrossAppKeyValueStoreFactory.instance.createStore(
        context,
        "session"
    ),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val sessionDuration: Long = 5000L,
    private val sessionIdSetter: (suspend (String) -> Unit)? = null
) : Sender {

    companion object {
        private const val TAG = "ET2-CrossAppSessionProvider"
    }

    /**
     * SupervisorJob keeps one failing child, such as the change collector, from cancelling the
     * others; cleanUp cancels the whole scope at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private val prefs =
        PreferenceManager.getDefaultSharedPreferences(context)

    private val sessionAdapter = SessionAdapter(
        Moshi.Builder()
            .build()
    )
    /**
     * The migration, the store and the manager all read and write through the same regiClient and
     * adapter, keyed by this app's package name.
     */
    private val migration = SessionMigration(regiClient, sessionAdapter, prefs, context.packageName)

    private val sessionStore = SessionStore(
        regiClient = regiClient,
        sessionAdapter = sessionAdapter,
        packageName = context.packageName,
        migration = migration
    )
    /**
     * The index launches its session ID setter callbacks on this same scope, so cleanUp cancels
     * those too.
     */
    private val localIndex = LocalSessionIndex(
        prefs = prefs,
        sessionIdSetter = sessionIdSetter,
        scope = scope,
    )
    private val sessionManager = SessionManager(
        sessionStore = sessionStore,
        localSessionIndex = localIndex,
        sessionTimeout = sessionTimeout,
        packageName = context.packageName,
        scope = scope,
        sessionDuration = sessionDuration
    )

    @Volatile
    private var closed = false
    /**
     * Released once initialization ends; session() waits on it.
     */
    private val initLatch = CountDownLatch(1)
    /**
     * Limits how long session() blocks a background thread; after 2000 ms it goes on with whatever
     * state the manager has.
     */
    private val awaitTimeoutMs = 2000L

    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            // The flush runs on the IO scope, not on the main thread that delivers lifecycle
            // callbacks.
            scope.launch {
                sessionManager.flush()
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        scope.launch {
            // This collector runs for the scope's lifetime, and each emission re-reads the shared
            // state.
            sessionStore.sessionChanges().collect {
                sessionManager.refresh()
                Logger.tag(TAG).log("Session changed by another app, refreshing")
            }
        }

        scope.launch {
            sessionManager.initialize()
            // The completion handler also fires if initialize throws or the job is cancelled, so
            // waiters are still released; a countDown on a latch already at zero has no effect.
            initLatch.countDown()
        }.invokeOnCompletion { initLatch.countDown() }

        // Lifecycle observers must be added on the main thread; from any other thread the
        // registration is posted, so it happens later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            processLifecycleOwner.lifecycle.addObserver(processLifecycleObserver)
        } else {
            mainHandler.post {
                processLifecycleOwner.lifecycle.addObserver(processLifecycleObserver)
            }
        }
    }

    override fun currentSessionId(): String {
        return sessionManager.currentSessionId()
    }

    override fun cleanUp() {
        closed = true
        // Runs synchronously on the caller's thread, before the scope is cancelled.
        sessionManager.flush()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            processLifecycleOwner.lifecycle.removeObserver(processLifecycleObserver)
        } else {
            mainHandler.post {
                processLifecycleOwner.lifecycle.removeObserver(processLifecycleObserver)
            }
        }
        // Stops the change collector, any pending flush from onStop and any setter launches.
        scope.cancel()
        Logger.tag(TAG).log("CrossAppSessionProvider cleaned up for ${context.packageName}")
    }

    override fun session(timestamp: Timestamp): Session {
        // Main-thread callers never wait, so a call made before initialization finishes gets the
        // manager's state as it stands; the await's timeout result is ignored.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                initLatch.await(awaitTimeoutMs, TimeUnit.MILLISECONDS)
            } catch (_: InterruptedException) {
                // Restores the interrupt flag for the caller and then falls through to the
                // manager.
                Thread.currentThread().interrupt()
            }
        }
        return sessionManager.session(timestamp)
    }
}
