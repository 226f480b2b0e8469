package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Each time the device is (or becomes) connected: the current state first, then each change.
 */
internal fun NetworkStatus.connectedEvents(): Flow<Boolean> = statusFlow().filter { it }

/**
 * Each time the device is (or becomes) disconnected: the current state first, then each change.
 */
internal fun NetworkStatus.disconnectedEvents(): Flow<Boolean> = statusFlow().filter { !it }
