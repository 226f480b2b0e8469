/*
 * Meter responses through RxJava: one-shot fetch by feed and asset, an ongoing stream, and a keyed
 * post.
 */
package com.peltador.android.meter;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface MeterService {
    Single<MeterServiceResponse> fetchMeterResponse(String feedname, String assetID);

    Observable<MeterServiceResponse> observeMeterResponse();

    Single<MeterServiceResponse> postMeterResponse(String url, String key);
}
