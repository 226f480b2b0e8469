package com.peltador.android.firebase.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A binding of the app graph, built from the component's instance-id flow and the app scope; the
 * tree shows no member of it beyond its constructor.
 */
class FirebaseInstanceIdEventInterceptor(
    private val instanceIdFlow: Flow<*>,
    private val scope: CoroutineScope,
)
