// Stand-in for the privacy SDK's own PURR manager implementation (the SDK is not served by any
// registry), with the constructor the app graph calls (case 70). It holds what the graph gives it and
// answers as the SDK's stand-in manager does: no privacy region applies and an acceptance is kept in
// memory (LocalPurrManager).
package com.peltador.android.entitlements.purr.client

import com.peltador.android.compliance.purr.client.PurrCookiePersister
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.LocalPurrManager
import unnamed.PurrClient
import unnamed.PurrManager

class PurrManagerClientImpl(
    private val purrClient: PurrClient,
    // The graph's PurrStore and Purr service (their types are written beside other parts of the graph).
    private val purrStore: Any,
    private val cookiePersister: PurrCookiePersister,
    private val directiveOverrider: PurrDirectiveOverrider,
    private val purrService: Any?,
    private val ioDispatcher: CoroutineDispatcher,
) : PurrManager by LocalPurrManager()
