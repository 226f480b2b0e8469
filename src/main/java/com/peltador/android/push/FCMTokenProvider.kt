package com.peltador.android.push

import kotlinx.coroutines.flow.Flow

/**
 * The device's FCM registration token: the current one first, then each new one.
 */
interface FCMTokenProvider {
    fun tokenUpdates(): Flow<String>
}
