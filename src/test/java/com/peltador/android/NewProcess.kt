package com.peltador.android

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.google.common.base.Supplier
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What a new process of the app on a device has: the device's Android id (Robolectric leaves it unset), and no WorkManager yet. */
fun newProcessOnADevice() {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    forgetWorkManager()
    // Picasso keeps its instance in a static, which a new process has none of yet: the app's start sets it, once.
    com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    forgetJobIntentServiceEnqueuers()
    // The main thread's Choreographer outlives the messages that the looper drops after each test: a frame an earlier test
    // left scheduled never comes, and no later frame can be scheduled. A new process's main thread has none scheduled.
    android.view.Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.set(android.view.Choreographer.getInstance(), false)
    // Threads that an earlier test's app left running may ask for the application, and would start this test's off the
    // main thread, where its start stops halfway (after setting WorkManager up, at its first main-thread call). A new
    // process has no such threads: only its main thread starts its application.
    @Suppress("UNCHECKED_CAST")
    val makeApplication = RuntimeEnvironment::class.java.getDeclaredField("applicationSupplier").apply { isAccessible = true }.get(null) as Supplier<Application>
    RuntimeEnvironment.setApplicationSupplier {
        check(Looper.myLooper() == Looper.getMainLooper()) { "an earlier test's thread asked for this test's application" }
        makeApplication.get()
    }
}

/** JobIntentService keeps, in statics, each service's enqueuer with the job scheduler of the first test that used it. */
fun forgetJobIntentServiceEnqueuers() {
    (androidx.core.app.JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

/**
 * A new process has no WorkManager yet, but tests before this one in the same JVM may have set one up: WorkManager keeps
 * it in statics, and a second set-up would reuse it with its old worker factory. Lets both of its instances go.
 */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Puts the device on a network with internet access (Robolectric's default network has none), as the app checks it. */
fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}
