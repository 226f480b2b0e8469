package com.peltador.android.firebase.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A binding of the app graph, built from the component's instance-id flow and the app scope; no
 * code uses a member of it beyond its constructor.
 */
class FirebaseInstanceIdEventInterceptor(
    private val instanceIdFlow: Flow<*>,
    private val scope: CoroutineScope,
)
