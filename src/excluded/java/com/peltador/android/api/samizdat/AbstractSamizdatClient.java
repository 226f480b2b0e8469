/*
 * Builds request objects for a remote content service and sends them through a SamizdatApi.
 * Subclasses supply the configuration, which is read again each time a request is made. One
 * TimeSkewAdjuster per client is shared by every request that client builds. fetch unpacks a
 * SamizdatRequest's header and query values into the single API call.
 */
package com.peltador.android.api.samizdat;

import com.peltador.apisign.TimeSkewAdjuster;

import io.reactivex.Single;

import okio.h;

import retrofit2.Response;

import unnamed.SamizdatConfig;
import unnamed.SamizdatConfigProvider;

public abstract class AbstractSamizdatClient {
  private static final boolean IS_SIGNED = true;
  final SamizdatApi samizdatApi;
  final SamizdatConfigProvider samizdatConfigProvider;

  /**
   * Created once per client and handed to each request, so every request from this client works
   * with the same adjuster; getTimeSkewAdjuster exposes that same instance.
   */
  private final TimeSkewAdjuster timeSkewAdjuster = new TimeSkewAdjuster();

  protected AbstractSamizdatClient(
          SamizdatApi samizdatApi,
          SamizdatConfigProvider samizdatConfigProvider) {
    this.samizdatApi = samizdatApi;
    this.samizdatConfigProvider = samizdatConfigProvider;
  }

  public abstract SamizdatConfig configuration();

  private SamizdatRequest makeRequest(String url, boolean signed) {
    // configuration() is called on every request rather than cached, so a changed configuration
    // takes effect on the next request built.
    SamizdatConfig samizdatConfig = configuration();
    return new SamizdatRequest(
            url,
            timeSkewAdjuster,
            samizdatConfig,
            signed
    );
  }

  SamizdatRequest makeRequest(String url) {
    return makeRequest(url, false);
  }

  SamizdatRequest makeSignedRequest(String url) {
    return makeRequest(url, IS_SIGNED);
  }

  public Single<Response<h>> fetch(SamizdatRequest samizdatRequest) {
    return samizdatApi.fetch(
            samizdatRequest.getUrl(),
            samizdatRequest.getHeaderDeviceId(),
            samizdatRequest.getHeaderTimestamp(),
            samizdatRequest.getHeaderTimezone(),
            samizdatRequest.getHeaderSprinkle(),
            samizdatRequest.getSamizdatClientConfig().getLanguage(),
            samizdatRequest.getHeaderRsaSignature(),
            samizdatRequest.getHeaderCookie(),
            samizdatRequest.getQueryDeviceId(),
            samizdatRequest.getQueryTemplate()
    );
  }

  public TimeSkewAdjuster getTimeSkewAdjuster() {
    return timeSkewAdjuster;
  }
}
