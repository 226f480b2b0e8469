/*
 * Retrofit interface declaring four calls to a push service, each returning an RxJava Observable
 * of the parsed response. Every path begins with an endpoint inserted with encoded = true, so
 * slashes and escapes in it are kept exactly as given. The device type and device id follow as
 * normally encoded path segments. The tag calls use the v1 tags path, while registration and
 * unregistration use the v2 device path.
 */
package com.peltador.android.pushclient.network;

import com.peltador.android.pushclient.HermesRequest;
import com.peltador.android.pushclient.HermesResponse;
import com.peltador.android.pushclient.HermesTagsRequest;
import com.peltador.android.pushclient.HermesUnregisterResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushApi {
    /**
     * addTags and deleteTags share the same URL and body type; only the HTTP method differs.
     */
    @POST("{endpoint}/svc/pushmobile/v1/device/tags/{deviceType}/{deviceId}.json")
    Observable<HermesResponse> addTags(
            @Path(encoded = true, value = "endpoint")
            String endpoint,
            @Path("deviceType")
            String deviceType,
            @Path("deviceId")
            String deviceId,
            @Body
            HermesTagsRequest hermesTagsRequest);

    @HTTP(method = "DELETE", path = "{endpoint}/svc/pushmobile/v1/device/tags/{deviceType}/{deviceId}.json", hasBody = true)
    Observable<HermesResponse> deleteTags(
            @Path(encoded = true, value = "endpoint")
            String endpoint,
            @Path("deviceType")
            String deviceType,
            @Path("deviceId")
            String deviceId,
            @Body
            HermesTagsRequest hermesTagsRequest);

    @POST("{endpoint}/svc/pushmobile/v2/device/{deviceType}/{deviceId}.json")
    Observable<HermesResponse> registerWithHermes(
            @Path(encoded = true, value = "endpoint")
            String endpoint,
            @Path("deviceType")
            String deviceType,
            @Path("deviceId")
            String deviceId,
            @Body
            HermesRequest hermesRequest);

    /**
     * Unlike deleteTags, this call sends no body and parses a different response type.
     */
    @DELETE("{endpoint}/svc/pushmobile/v2/device/{deviceType}/{deviceId}.json")
    Observable<HermesUnregisterResponse> unregisterWithHermes(
            @Path(encoded = true, value = "endpoint")
            String endpoint,
            @Path("deviceType")
            String deviceType,
            @Path("deviceId")
            String deviceId);
}
