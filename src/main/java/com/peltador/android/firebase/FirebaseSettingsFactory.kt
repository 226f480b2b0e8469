package com.peltador.android.firebase

import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Dagger's factory of the Firebase settings the beta settings show (the graph's betaSettingsStore()):
 * a cold flow that reads the device's FCM token through the Firebase module when collected, null
 * when there is none or Firebase can't give one.
 */
object FirebaseSettingsFactory {

    @JvmStatic
    fun provide(firebaseModule: FirebaseModule): Flow<String?> = flow {
        emit(runCatching { firebaseModule.provideFcmToken(FirebaseInstanceId.getInstance()).orNull() }.getOrNull())
    }.flowOn(Dispatchers.IO)
}
