package com.peltador.android

import androidx.work.impl.WorkManagerImpl

/**
 * A new process has no WorkManager yet, but tests before this one in the same JVM may have set one up: WorkManager keeps
 * it in statics, and a second set-up would reuse it with its old worker factory. Lets both of its instances go.
 */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
