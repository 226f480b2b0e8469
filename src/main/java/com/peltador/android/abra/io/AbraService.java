/*
 * Retrofit endpoints with explicit Continuation parameters that return raw response bodies for
 * Abra rules and Abra code.
 */
package com.peltador.android.abra.io;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface AbraService {
    /**
     * no-cache makes HTTP caches revalidate with the server; an integration of x requests
     * /abra-config/current/x.json.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/abra-config/current/{integration}.json")
    Object getAbraRules(@Path("integration") String integration, Continuation<? super ResponseBody> continuation);

    @Headers("Cache-Control: no-cache")
    @GET
    Object getAbraCode(@Url String url, Continuation<? super ResponseBody> continuation);
}
