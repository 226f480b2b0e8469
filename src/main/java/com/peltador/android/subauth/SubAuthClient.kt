package com.peltador.android.subauth

import com.peltador.android.subauth.data.response.lire.LIREResponse
import io.reactivex.Observable

/**
 * The e-commerce back end's session calls as the entitlement poller makes them.
 */
interface SubAuthClient {
    /**
     * Refreshes the session of the NYT-S cookie [nytsCookie]; [force] asks the back end to refresh
     * even when the session is fresh. Emits the back end's response with the new cookie and the
     * entitlements, or fails with a NYTECommException that carries the back end's error code.
     */
    fun sessionRefresh(nytsCookie: String?, force: Boolean): Observable<LIREResponse>
}
