/*
 * Retrofit interface for one GET request whose full URL is passed on each call. Device id,
 * timestamp, timezone, sprinkle, language, signature and cookie go as headers, and a device id and
 * template go as query parameters. The body comes back unparsed as a BufferedSource inside an
 * RxJava Single.
 */
package com.peltador.android.api.samizdat;

import io.reactivex.Single;

import okio.BufferedSource;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SamizdatApi {

  String DEVICE_ID_HEADER = "NYT-Device-Id";
  String TIMESTAMP_HEADER = "NYT-Timestamp";
  String TIMEZONE_HEADER = "NYT-Local-Timezone";
  String SPRINKLE_HEADER = "NYT-Sprinkle";
  String RSA_SIGNATURE_HEADER = "NYT-Signature";
  String LANG_HEADER = "NYT-Language";
  String COOKIE_HEADER = "Cookie";

  String DID_QUERY = "did";
  String TEMPLATE_QUERY = "template";

  /**
   * Retrofit leaves out a header or query parameter whose argument is null instead of sending it
   * empty.
   */
  @GET
  Single<Response<BufferedSource>> fetch(@Url String url,
                            @Header(DEVICE_ID_HEADER) String deviceId,
                            @Header(TIMESTAMP_HEADER) String timestamp,
                            @Header(TIMEZONE_HEADER) String timezone,
                            @Header(SPRINKLE_HEADER) String sprinkle,
                            @Header(LANG_HEADER) String userLang,
                            @Header(RSA_SIGNATURE_HEADER) String signature,
                            @Header(COOKIE_HEADER) String cookie,
                            @Query(DID_QUERY) String did,
                            @Query(TEMPLATE_QUERY) String template);
}
