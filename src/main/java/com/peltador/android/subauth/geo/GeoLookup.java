/*
 * Same getGeo signature as GeoIPApi, but with no Retrofit annotations or headers.
 */
package com.peltador.android.subauth.geo;

import io.reactivex.Observable;

public interface GeoLookup {

    Observable<GeoIPResponse> getGeo(String url);
}
