/*
 * Exposes SSOApi by delegating to a Retrofit-generated implementation: the constructor builds it
 * once, and each getSSOCredentials call forwards the provider and coroutine continuation,
 * returning the proxy's result unchanged.
 */
package com.peltador.android.subauth.sso.network;

import com.peltador.android.subauth.sso.models.LireSSOResponse;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.Checks;
import unnamed.CoroutineContinuation;

public final class NetworkManager implements SSOApi {
    private final SSOApi api;

    public NetworkManager(Retrofit.Builder retrofitBuilder) {
        Checks.checkParameterNotNull(retrofitBuilder, "retrofitBuilder");
        // build() runs only here, so one Retrofit instance and one proxy serve every later call.
        api = retrofitBuilder.build().create(SSOApi.class);
    }

    @Override
    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/credentials")
    public Object getSSOCredentials(@Field("provider") String provider, CoroutineContinuation<? super LireSSOResponse> continuation) {
        return api.getSSOCredentials(provider, continuation);
    }
}
