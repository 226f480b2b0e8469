/*
 * Implements NetworkManager by wrapping each Request in an OkHttp call and a RequestTask, handing
 * the task to a RequestQueue that caps concurrent requests, and returning the task's Observable.
 */
package com.peltador.android.io.network;

import com.squareup.okhttp.OkHttpClient;

import rx.Observable;

import rx.functions.Func0;

public class NetworkManagerImpl implements NetworkManager {
    public static final long DEFAULT_CONNECT_TIMEOUT_MS = 1000;
    public static final long DEFAULT_READ_TIMEOUT_MS = 15000;
    protected final OkHttpClient httpClient;
    private final RequestQueue requestQueue;

    public NetworkManagerImpl() {
        // Defaults to a new OkHttpClient and at most 10 concurrent requests.
        this(new OkHttpClient(), 10);
    }

    public NetworkManagerImpl(OkHttpClient okHttpClient) {
        this(okHttpClient, 10);
    }

    public NetworkManagerImpl(OkHttpClient okHttpClient, int maxConcurrentRequests) {
        this.requestQueue = new RequestQueue(maxConcurrentRequests);
        this.httpClient = okHttpClient;
    }

    @Override
    public Observable<Response> downloadHighPriority(final Request request) {
        return fetch(request, Priority.HIGH, new boolean[0]);
    }

    @Override
    public Observable<Response> downloadLowPriority(final Request request) {
        return fetch(request, Priority.LOW, new boolean[0]);
    }

    @Override
    public Observable<Response> fetch(final Request request, final Priority priority, final boolean... isLazyRespone) {
        // Deferred, so nothing is queued until subscription, and each new subscriber creates and
        // queues a separate call.
        return Observable.defer(new Func0<Observable<Response>>() {
            @Override
            public Observable<Response> call() {
                // Only the first flag is read; an empty array, as the two download methods pass,
                // means a non-lazy response.
                RequestTask newTask = new RequestTask(request, priority, httpClient.newCall(request.getOkHttpRequest()), isLazyRespone.length > 0 && isLazyRespone[0]);
                requestQueue.addRequest(newTask);
                return newTask.getObservable();
            }
        });
    }
}
