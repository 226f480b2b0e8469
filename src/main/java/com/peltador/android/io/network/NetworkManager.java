/*
 * Declares deprecated calls that turn a Request into an Observable Response at high, low or a
 * given priority.
 */
package com.peltador.android.io.network;

import rx.Observable;

public interface NetworkManager {
    @Deprecated
    Observable<Response> downloadHighPriority(Request request);

    @Deprecated
    Observable<Response> downloadLowPriority(Request request);

    @Deprecated
    Observable<Response> fetch(Request request, Priority priority, boolean... isLazyRespone);
}
