/*
 * Ad loading contract: loadAdView emits one optional AdResult for a request and a context,
 * events() streams optional AdValue items, and destroy takes no arguments.
 */
package com.peltador.android.ad;

import android.content.Context;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface AdManager {
    void destroy();

    Observable<Optional<AdValue>> events();

    Single<Optional<AdResult>> loadAdView(AdRequestBuilder adRequestBuilder, Context context, String value);
}
