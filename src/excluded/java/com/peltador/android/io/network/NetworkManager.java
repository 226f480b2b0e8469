package com.peltador.android.io.network;

import rx.c;

public interface NetworkManager {
    @Deprecated
    c<Response> downloadHighPriority(Request request);

    @Deprecated
    c<Response> downloadLowPriority(Request request);

    /**
     * Passing true as the first flag asks for a lazily read response.
     */
    @Deprecated
    c<Response> fetch(Request request, Priority priority, boolean... isLazyRespone);
}
