package com.peltador.android.io.network.raw;

import io.reactivex.Observable;

import java.io.IOException;

import okio.BufferedSource;

/**
 * The NetworkSource knows how to fetch data from an arbitrary location, as well as
 * queue asynchronous IO operations
 *
 */
public interface NetworkSource {
    /**
     * Fetch data from a remote location.
     *
     * @param uri resource location
     * @return raw response data
     */
    BufferedSource fetch(String uri) throws IOException;

    /**
     * Fetch data from a remote location asynchronously.
     *
     * @param uri resource location
     * @return Observable that will perform the network call on subscribe
     */
    Observable<BufferedSource> asyncFetch(String uri);
}
