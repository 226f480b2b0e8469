/*
 * Declares one Retrofit GET call to a URL supplied per call, sending device, time, timezone,
 * sprinkle, language and signature headers, a cookie, and did and template query parameters, and
 * returning the raw body.
 */
package com.peltador.android.internal.cms.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface SamizdatApi {

    @GET
    public Object fetch(
        @Url String url,
        @Header("NYT-Device-Id") String deviceId,
        @Header("NYT-Timestamp") String nytTimestamp,
        @Header("NYT-Local-Timezone") String nytTimezone,
        @Header("NYT-Sprinkle") String nytSprinkle,
        @Header("NYT-Language") String nytLanguage,
        @Header("NYT-Signature") String nytSignature,
        @Header("Cookie") String etCookie,
        @Query("did") String did,
        @Query("template") String template,
        Continuation<? super Response<ResponseBody>> continuation);
}
