// Stand-in for the app's ad server connection (the ad manager that loads an ad unit's view through the
// Google Mobile Ads SDK, which is not served here, from an ad server that can't be had). Every request
// is answered as an ad server answers one it has no ad for: an absent result, and no ad events.
package com.peltador.android.ad;

import android.content.Context;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public final class NoFillAdManager implements AdManager {
    private final PublishSubject<Optional<AdValue>> events = PublishSubject.create();

    @Override
    public void destroy() {
        events.onComplete();
    }

    @Override
    public Observable<Optional<AdValue>> events() {
        return events.hide();
    }

    @Override
    public Single<Optional<AdResult>> loadAdView(AdRequestBuilder adRequestBuilder, Context context, String value) {
        return Single.just(Optional.<AdResult>absent());
    }
}
